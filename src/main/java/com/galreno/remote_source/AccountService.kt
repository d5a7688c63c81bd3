/*
 * Declares the account endpoints as suspend Retrofit calls: login, registration and its
 * verification, token refresh, the forgotten-password steps, password change, and account
 * deletion. Each path is relative to the base URL chosen in RetrofitClientInstance.buildRetrofit.
 * Every call returns the raw Retrofit Response, so an HTTP error does not throw. Callers check
 * isSuccessful, read the ServiceResponse body on success, and can decode the error body with
 * parseErrorResponse otherwise.
 */
package com.galreno.remote_source

import com.galreno.remote_source.models.AccountLoginBody
import com.galreno.remote_source.models.AccountLoginResponse
import com.galreno.remote_source.models.AccountPasswordChangeBody
import com.galreno.remote_source.models.AccountPasswordForgotBody
import com.galreno.remote_source.models.AccountPasswordForgotResponse
import com.galreno.remote_source.models.AccountPasswordResetBody
import com.galreno.remote_source.models.AccountPasswordVerifyCodeBody
import com.galreno.remote_source.models.AccountRefreshTokenBody
import com.galreno.remote_source.models.AccountRefreshTokenResponse
import com.galreno.remote_source.models.AccountRegisterBody
import com.galreno.remote_source.models.AccountRegisterVerifyBody
import com.galreno.remote_source.models.AccountRegisterVerifyResponse
import com.galreno.remote_source.models.EmptyResponse
import com.galreno.remote_source.models.ServiceResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountService {

    /**
     * A rejected login comes back as a Response, not an exception. With LoggingInterceptor in the
     * client, a network failure also arrives here as a response with code 999.
     */
    @POST("api/v1/account/login")
    suspend fun loginAccount(@Body body: AccountLoginBody): Response<ServiceResponse<AccountLoginResponse>>

    @POST("api/v1/account/register")
    suspend fun registerAccount(@Body body: AccountRegisterBody): Response<ServiceResponse<EmptyResponse>>

    @POST("api/v1/account/register/verify")
    suspend fun verifyAccount(@Body body: AccountRegisterVerifyBody): Response<ServiceResponse<AccountRegisterVerifyResponse>>

    @POST("api/v1/account/refreshToken")
    suspend fun refreshToken(@Body body: AccountRefreshTokenBody) : Response<ServiceResponse<AccountRefreshTokenResponse>>

    @POST("api/v1/account/password/forgot")
    suspend fun forgotPassword(@Body body: AccountPasswordForgotBody) : Response<ServiceResponse<AccountPasswordForgotResponse>>

    @POST("api/v1/account/password/verify-code")
    suspend fun verifyPasswordResetCode(@Body body: AccountPasswordVerifyCodeBody): Response<ServiceResponse<EmptyResponse>>

    @POST("api/v1/account/password/reset")
    suspend fun resetPassword(@Body body: AccountPasswordResetBody): Response<ServiceResponse<EmptyResponse>>

    @POST("api/v1/account/password/change")
    suspend fun changePassword(@Body body: AccountPasswordChangeBody): Response<ServiceResponse<EmptyResponse>>

    /**
     * Overloaded with the method below: when no id is passed, Kotlin picks this one and the
     * request goes to the bare account path with its trailing slash.
     */
    @DELETE("api/v1/account/")
    suspend fun deleteAccount(): Response<ServiceResponse<EmptyResponse>>

    /**
     * Retrofit percent-encodes userId before putting it in the path, so a value containing a slash
     * stays one path segment.
     */
    @DELETE("api/v1/account/{userId}")
    suspend fun deleteAccount(@Path("userId") userId: String): Response<ServiceResponse<EmptyResponse>>
}
