/*
 * Holds the saber name and suffix, both empty until a result arrives.
 */
package com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store

import com.calrirel.redux.State

data class SettingsEditSaberNameState(
    val suffix:String = "",
    var name:String = ""
):State {

}
