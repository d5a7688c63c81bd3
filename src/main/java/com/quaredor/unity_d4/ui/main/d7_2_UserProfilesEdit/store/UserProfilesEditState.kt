/*
 * Holds the edited profile's index and name, starting at index 0.
 */
package com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store

import com.calrirel.redux.State

data class UserProfilesEditState(
    val index: Int = 0,
    val profile: String = "",
    var name: String = "",
) : State
