/*
 * Adapts the injected store to the UI: state is the store's own flow, and each email edit becomes
 * an EmailChange action dispatched on the view model's coroutine scope.
 */
package com.calrirel.sound_fx_store.screens.create_account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountAction
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreateAccountViewModel @Inject constructor(
    val store: Store<CreateAccountState, CreateAccountAction>
): ViewModel() {

    val state: StateFlow<CreateAccountState> = store.state

    fun onEmailChange(email: String) {
        // Dispatch runs in viewModelScope, so it is tied to the view model's lifecycle.
        viewModelScope.launch {
            store.dispatch(CreateAccountAction.EmailChange(email))
        }
    }

}
