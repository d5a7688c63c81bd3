/*
 * Fetches the terms of service and the privacy policy as documents, through two GET requests that
 * take no parameters.
 */
package com.galreno.remote_source

import com.galreno.remote_source.models.Document
import com.galreno.remote_source.models.ServiceResponse

import retrofit2.Response
import retrofit2.http.GET

interface ServiceAgreementsService {

    @GET("api/v1/service-agreements/terms-of-service")
    suspend fun getTOS(): Response<ServiceResponse<Document>>

    @GET("api/v1/service-agreements/privacy-policy")
    suspend fun getPP(): Response<ServiceResponse<Document>>
}
