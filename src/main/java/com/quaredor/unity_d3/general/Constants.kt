/*
 * Top-level constants: string keys whose values equal their own names, so renaming a constant
 * leaves the stored key unchanged, and distinct integer request codes 2 to 6. The blade and colour
 * keys come in RED/GREEN/BLUE and OTHER_ variants.
 */
package com.quaredor.unity_d3.general

const val IS_BLADE_COLOUR = "IS_BLADE_COLOUR"
const val COLOUR_TYPE = "COLOUR_TYPE"
const val INFO_FILTER = "INFO"
const val COLOUR = "COLOUR"

const val PAGE = "PAGE"

const val RED = "RED"
const val GREEN = "GREEN"
const val BLUE = "BLUE"

const val OTHER_RED = "OTHER_RED"
const val OTHER_GREEN = "OTHER_GREEN"
const val OTHER_BLUE = "OTHER_BLUE"

const val VIEWED_WHATS_NEW = "VIEWED_WHATS_NEW"
const val VIEWED_WALKTHROUGH = "VIEWED_WALKTHROUGH"

const val USER_PROFILE = "USER_PROFILE"
const val USER_PROFILE_NAME = "USER_PROFILE_NAME"
const val USER_PROFILE_INDEX = "USER_PROFILE_INDEX"

const val PERMISSIONS_REQUEST_CODE = 2
const val BLADE_PRESET_REQUEST_CODE = 3
const val COLOUR_REQUEST_CODE = 4
const val FLICKER_COLOUR_REQUEST_CODE = 5
const val BLADE_SETUP_REQUEST_CODE = 6

const val BLADE_PRESET = "BLADE_PRESET"
