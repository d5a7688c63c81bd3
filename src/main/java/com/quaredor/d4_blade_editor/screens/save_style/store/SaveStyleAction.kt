/*
 * Save-style actions; the reducer applies UpdateName, the middleware handles GetName and
 * SaveStyle.
 */
package com.quaredor.d4_blade_editor.screens.save_style.store

import com.calrirel.redux.Action

sealed class SaveStyleAction : Action {
    data class UpdateName(val name: String) : SaveStyleAction()
    data object GetName : SaveStyleAction()
    data object SaveStyle : SaveStyleAction()
}
