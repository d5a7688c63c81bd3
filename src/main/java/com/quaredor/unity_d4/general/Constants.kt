/*
 * Shared constants: integer request codes, and string keys whose values equal their own names.
 */
package com.quaredor.unity_d4.general

const val INFO_FILTER = "INFO"

/**
 * The request codes 2 through 6 are all distinct, so no two of them compare equal.
 */
const val COLOUR_REQUEST_CODE = 4
const val BLADE_PRESET_REQUEST_CODE = 3
const val PERMISSIONS_REQUEST_CODE = 2
const val FLICKER_COLOUR_REQUEST_CODE = 5
const val BLADE_SETUP_REQUEST_CODE = 6

/**
 * These keys' values equal their names, so editing a value changes what any lookup using it will
 * match.
 */
const val VIEWED_WHATS_NEW = "VIEWED_WHATS_NEW"
const val VIEWED_WALKTHROUGH = "VIEWED_WALKTHROUGH"
const val IS_BLADE_COLOUR = "IS_BLADE_COLOUR"
const val COLOUR_TYPE = "COLOUR_TYPE"

const val USER_PROFILE = "USER_PROFILE"
const val USER_PROFILE_NAME = "USER_PROFILE_NAME"

const val USER_PROFILE_INDEX = "USER_PROFILE_INDEX"

const val RED = "RED"
const val GREEN = "GREEN"
const val BLUE = "BLUE"

const val OTHER_RED = "OTHER_RED"
const val OTHER_GREEN = "OTHER_GREEN"
const val OTHER_BLUE = "OTHER_BLUE"
const val COLOUR = "COLOUR"

const val BLADE_PRESET = "BLADE_PRESET"

const val PAGE = "PAGE"
