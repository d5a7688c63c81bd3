/*
 * Holds the create-password Redux store and the email passed in by navigation. Each field edit
 * becomes an action that is dispatched on a coroutine tied to the view model's lifetime, so a
 * suspending dispatch never blocks the caller. The screen reads the result from the store's state
 * flow.
 */
package com.calrirel.sound_fx_store.screens.create_password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordAction
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreatePasswordViewModel @Inject constructor(
    private val store: Store<CreatePasswordState, CreatePasswordAction>,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Exposes the store's flow directly, so the view model keeps no copy of the state.
     */
    val state: StateFlow<CreatePasswordState> = store.state
    /**
     * The non-null assertion throws during construction if the route supplied no email argument.
     */
    val email: String = savedStateHandle.get<String>(CreatePasswordDestination.EMAIL)!!

    fun onPasswordChanged(password: String) {
        viewModelScope.launch {
            store.dispatch(CreatePasswordAction.PasswordChanged(password))
        }
    }

    fun onPasswordConfirmationChanged(passwordConfirmation: String) {
        viewModelScope.launch {
            store.dispatch(
                CreatePasswordAction.PasswordConfirmationChanged(passwordConfirmation)
            )
        }
    }
}
