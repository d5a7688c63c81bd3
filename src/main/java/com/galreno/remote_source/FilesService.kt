/*
 * Looks up a file by id with one GET request, sending the id as a query parameter rather than in
 * the path.
 */
package com.galreno.remote_source

import com.galreno.remote_source.models.FilesIdResponse
import com.galreno.remote_source.models.ServiceResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FilesService {

    @GET("api/v1/files")
    suspend fun getFileUrlByIdAndFileType(@Query("id") id: String): Response<ServiceResponse<FilesIdResponse>>

}
