/*
 * Immutable d4 profile that names its sound font folder and blade style as strings.
 */
package com.quaredor.saber_state.models.d4

data class UserProfile (
    val userProfileIndex: Int,
    val userProfileName: String,
    val soundFontFolder: String,
    val bladeStyleName: String,
    val isEnabled: Boolean,
)
