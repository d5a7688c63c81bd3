/*
 * Declares two purchase calls: a GET for the caller's purchased sound fonts, and a POST that sends
 * no body or parameters.
 */
package com.galreno.remote_source

import com.galreno.remote_source.models.PurchasesGoogleResponse
import com.galreno.remote_source.models.PurchasesMyPurchasesResponse
import com.galreno.remote_source.models.ServiceResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

interface PurchasesService {

    @GET("api/v1/purchases/my-purchases")
    suspend fun viewPurchasedSoundFonts(): Response<ServiceResponse<PurchasesMyPurchasesResponse>>

    @POST("api/v1/purchases/google")
    suspend fun purchaseSoundFont(): Response<ServiceResponse<PurchasesGoogleResponse>>
}
