/*
 * Reads creator data with GET requests: a page of creators, their total count, a search by name,
 * and one creator's details by id.
 */
package com.galreno.remote_source

import com.galreno.remote_source.models.CountResponse
import com.galreno.remote_source.models.CreatorsIdResponse
import com.galreno.remote_source.models.CreatorsResponse
import com.galreno.remote_source.models.ServiceResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CreatorsService {

    /**
     * The Kotlin parameter size is sent as the perPage query parameter.
     */
    @GET("api/v1/creators")
    suspend fun listAllAuthors(
        @Query("page") page: Int,
        @Query("perPage") size: Int
    ): Response<ServiceResponse<List<CreatorsResponse>>>

    @GET("api/v1/creators/count")
    suspend fun countAllAuthors(): Response<ServiceResponse<CountResponse>>

    @GET("api/v1/creators/search")
    suspend fun searchAuthorsByName(@Query("searchTerm") searchTerm: String): Response<ServiceResponse<List<CreatorsResponse>>>

    /**
     * The id is percent-encoded into the last path segment.
     */
    @GET("api/v1/creators/{id}")
    suspend fun getCreatorDetails(@Path("id") id:String): Response<ServiceResponse<CreatorsIdResponse>>
}
