/*
 * Reads the sound font store with GET requests: a page of sound fonts, their total count, one
 * font's details by id, and a search by name.
 */
package com.galreno.remote_source

import com.galreno.remote_source.models.CountResponse
import com.galreno.remote_source.models.ServiceResponse
import com.galreno.remote_source.models.StoreSoundfontIdResponse
import com.galreno.remote_source.models.StoreSoundfontsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreService {

    @GET("api/v1/store/soundfonts")
    suspend fun listSoundFonts(
        @Query("page") page: Int,
        @Query("perPage") size: Int,
    ): Response<ServiceResponse<StoreSoundfontsResponse>>

    /**
     * Takes the same page and perPage query parameters as listSoundFonts.
     */
    @GET("api/v1/store/soundfonts/count")
    suspend fun countTotalSoundFonts(
        @Query("page") page: Int,
        @Query("perPage") size: Int,
    ): Response<ServiceResponse<CountResponse>>

    /**
     * The path uses the singular soundfont segment, unlike the list path, and the id is
     * percent-encoded into it.
     */
    @GET("api/v1/store/soundfont/{id}")
    suspend fun getSoundFontDetails(@Path("id") id: String): Response<ServiceResponse<StoreSoundfontIdResponse>>

    @GET("api/v1/store/search")
    suspend fun searchSoundFontsByName(@Query("searchTerm") searchTerm: String): Response<ServiceResponse<StoreSoundfontsResponse>>
}
