/*
 * Runs the account-deletion side effect for the settings screen: a DeleteAccount action triggers
 * the service call, and the result comes back as an AccountDeleted or AccountDeletionError action
 * carrying the response message.
 */
package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.middleware

import com.galreno.remote_source.AccountService
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountAction
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountState
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject

class SettingsDeleteAccountMiddleware @Inject constructor(private val accountService: AccountService) :
    Middleware<SettingsDeleteAccountState, SettingsDeleteAccountAction> {

    override suspend fun process(
        action: SettingsDeleteAccountAction,
        currentState: SettingsDeleteAccountState,
        store: Store<SettingsDeleteAccountState, SettingsDeleteAccountAction>
    ) {
        // Only DeleteAccount acts; the result actions dispatched below fall to Unit, so they
        // trigger no further calls.
        when (action) {
            is SettingsDeleteAccountAction.DeleteAccount -> {
                // Suspends until the service replies; nothing here catches an exception it throws.
                val response = accountService.deleteAccount()
                when {
                    response.isSuccessful -> store.dispatch(SettingsDeleteAccountAction.AccountDeleted)
                    else -> store.dispatch(SettingsDeleteAccountAction.AccountDeletionError(response.message()))
                }
            }

            else -> Unit
        }
    }
}
