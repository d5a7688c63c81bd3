/*
 * Runs the login request when a Login action reaches the store, sends the email and password held
 * in state to the account service, and answers by dispatching LoginFailure or LoginSuccess to the
 * same store. Failure text comes from the error body read as a ServiceResponse, or from the
 * success body's message when it carries no access token. On success the token is saved through
 * DataStoreService before LoginSuccess is dispatched.
 */
package com.calrirel.sound_fx_store.screens.login.store.middleware

import com.galreno.remote_source.AccountService
import com.galreno.remote_source.models.AccountLoginBody
import com.galreno.remote_source.models.AccountLoginResponse
import com.galreno.remote_source.models.ServiceResponse
import com.quaredor.local_data_store_source.DataStoreService
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.login.store.LoginAction
import com.calrirel.sound_fx_store.screens.login.store.LoginState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginBLEMiddleware @Inject constructor(
    private val remoteService: AccountService,
    private val localDataStoreService: DataStoreService
) : Middleware<LoginState, LoginAction> {
    override suspend fun process(
        action: LoginAction,
        currentState: LoginState,
        store: Store<LoginState, LoginAction>
    ) {
        // Every other action passes through here with no effect.
        if (action !is LoginAction.Login)
            return
        // The credentials come from currentState, not from the action, so both fields must already
        // be in the store.
        val email = currentState.email
        val password = currentState.password
        val loginAction = AccountLoginBody(
            email = email,
            password = password
        )

        val response = remoteService.loginAccount(loginAction)
        if (!response.isSuccessful) {
            val errorBody = response.errorBody()?.string()
            // A body that is not valid JSON becomes null here, so the message falls back to
            // "Unknown error".
            val errorResponse = try {
                errorBody?.let {
                    Gson().fromJson(
                        it,
                        ServiceResponse::class.java
                    )
                }
            } catch (_: JsonParseException) {
                null
            }

            // Field errors arrive as a map of lists; join them all into one message
            val errorMessage = (errorResponse?.data as Map<*, List<*>>?)
                ?.values
                ?.flatten()
                ?.joinToString(", ")
                ?: errorResponse?.message
                ?: "Unknown error"

            store.dispatch(
                LoginAction.LoginFailure(errorMessage)
            )
            return
        }

        val validResponse = response.body() as? ServiceResponse
        val accessToken = (validResponse
            ?.data as? AccountLoginResponse)
            ?.accessToken

        // A successful HTTP reply whose data is not an AccountLoginResponse with a token still
        // ends in LoginFailure.
        accessToken ?: run {
            store.dispatch(
                LoginAction.LoginFailure(
                    (response.body() as? ServiceResponse)?.message
                        ?: "Unknown error"
                )
            )
            return
        }
        // The token is already saved by the time LoginSuccess is dispatched.
        localDataStoreService.updateAccessToken(accessToken)
        store.dispatch(LoginAction.LoginSuccess)
    }
}
