/*
 * Declares two app-wide constants: a permission request code and a walkthrough string.
 */
package com.quaredor.unity.general

const val PERMISSIONS_REQUEST_CODE = 2

const val VIEWED_WALKTHROUGH = "VIEWED_WALKTHROUGH"
