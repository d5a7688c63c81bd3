/*
 * Defines the actions the saber-name store accepts: a name request, its name-and-suffix result,
 * and a rename with soft reset.
 */
package com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store

import com.calrirel.redux.Action

sealed class SettingsEditSaberNameAction:Action {

    object RequestSaberName:SettingsEditSaberNameAction()

    data class GotSaberNameAndSuffix(val name:String,val suffix:String):SettingsEditSaberNameAction()

    data class EditNameAndSoftReset(val name:String):SettingsEditSaberNameAction()
}
