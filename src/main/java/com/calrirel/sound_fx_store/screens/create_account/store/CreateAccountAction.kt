/*
 * Lists the create-account store's actions; EmailChange carries the edited email.
 */
package com.calrirel.sound_fx_store.screens.create_account.store

import com.calrirel.redux.Action

sealed class CreateAccountAction: Action {

    data class EmailChange(val email: String): CreateAccountAction()

}
