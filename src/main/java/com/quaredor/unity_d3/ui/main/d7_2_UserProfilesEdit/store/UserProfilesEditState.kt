/*
 * Edit-screen state, which defaults to index 0 and empty profile and name strings.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store

import com.calrirel.redux.State

data class UserProfilesEditState(
    val index: Int = 0,
    val profile: String = "",
    var name: String = "",
): State
