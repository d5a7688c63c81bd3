/*
 * Redux-style middleware for the verify-account screen that turns two actions into account-service
 * calls and dispatches their outcomes. SendCode posts the email and password to verifyAccount and
 * stores the returned verification token. VerifyCode posts a registration that reads the code and
 * token from the current state, so a SendCode success must come first. Both paths turn any failed
 * response into VerifyCodeFailure with a message parsed from the error body. Other actions pass
 * through untouched.
 */
package com.calrirel.sound_fx_store.screens.verify_account.store.middleware

import com.galreno.remote_source.AccountService
import com.galreno.remote_source.models.AccountRegisterBody
import com.galreno.remote_source.models.AccountRegisterVerifyBody
import com.galreno.remote_source.models.AccountRegisterVerifyResponse
import com.galreno.remote_source.models.ServiceResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountAction
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VerifyAccountBLEMiddleware @Inject constructor(
    private val remoteService: AccountService,
) : Middleware<VerifyAccountState, VerifyAccountAction> {

    /**
     * UNCHECKED_CAST covers the casts of the untyped data field to generic types below.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override suspend fun process(
        action: VerifyAccountAction,
        currentState: VerifyAccountState,
        store: Store<VerifyAccountState, VerifyAccountAction>
    ) {
        if (action is VerifyAccountAction.SendCode) {
            val email = action.email
            val password = action.password

            // The password fills both password slots of the body.
            val response = remoteService.verifyAccount(
                AccountRegisterVerifyBody(password, password, email, null)
            )

            if (response.isSuccessful) {
                val body = response.body()
                // A missing body or data still dispatches SetVerificationToken, with the fallback
                // token.
                val verifyResponse = body?.data as AccountRegisterVerifyResponse?
                val verificationToken = verifyResponse?.verificationToken ?: ""
                store.dispatch(
                    VerifyAccountAction.SetVerificationToken(verificationToken)
                )
            } else {
                // Stays in use when the error body is absent, is not valid JSON, or has neither
                // field errors nor a message.
                var errorMessage = "Unknown error"

                val serviceResponse = response.errorBody()?.string()?.let {
                    try {
                        // Malformed JSON is caught and becomes null, dropping to the default
                        // message.
                        Gson().fromJson(it, ServiceResponse::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }
                }

                // Field errors are joined into one message; otherwise the service message is used
                val extractedError = (serviceResponse?.data as Map<String, Iterable<*>>?)
                    ?.values
                    ?.flatten()
                    ?.joinToString(", ")

                // For example, data {"email": ["taken"], "password": ["short", "weak"]} gives
                // "taken, short, weak"; an empty map gives "", which still wins over the message.
                if (extractedError != null) {
                    errorMessage = extractedError
                } else {
                    serviceResponse?.message?.let {
                        errorMessage = it
                    }
                }

                // A SendCode failure reuses the same failure action as the registration path.
                store.dispatch(VerifyAccountAction.VerifyCodeFailure(errorMessage))
            }

        } else if (action is VerifyAccountAction.VerifyCode) {
            val email = action.email
            val password = action.password
            // Code and token come from state, not the action; the token was stored by an earlier
            // SetVerificationToken.
            val code = currentState.verificationCode
            val verificationToken = currentState.verificationToken

            val response = remoteService.registerAccount(
                AccountRegisterBody(
                    password, password, email, null,
                    verificationToken,
                    code
                )
            )

            if (response.isSuccessful) {

                // Success carries no response data into the store.
                store.dispatch(VerifyAccountAction.VerifyCodeSuccess)

            } else {
                var errorMessage = "Unknown error"

                // Same error parsing as the SendCode branch; a change to one should be mirrored in
                // the other.
                val serviceResponse = response.errorBody()?.string()?.let {
                    try {
                        Gson().fromJson(it, ServiceResponse::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }
                }

                val extractedError = (serviceResponse?.data as Map<String, Iterable<*>>?)
                    ?.values
                    ?.flatten()
                    ?.joinToString(", ")

                if (extractedError != null) {
                    errorMessage = extractedError
                } else {
                    serviceResponse?.message?.let {
                        errorMessage = it
                    }
                }

                store.dispatch(VerifyAccountAction.VerifyCodeFailure(errorMessage))
            }

        }
    }
}
