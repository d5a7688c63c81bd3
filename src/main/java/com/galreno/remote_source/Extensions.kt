package com.galreno.remote_source

import com.google.gson.Gson
import com.google.gson.JsonParseException

import retrofit2.Response

/**
 * R must be reified so that R::class.java resolves at the call site. Reading string() consumes the
 * error body.
 */
inline fun <T, reified R> Response<T>.parseErrorResponse(): R? {
    val rawString = this.errorBody()?.string()
    rawString?.let {
        try {
            // Only JsonParseException is caught. Any other failure still propagates.
            return Gson().fromJson(it, R::class.java)
        } catch (e: JsonParseException) {
            // error body is not in the expected format; fall through to null
        }
    }

    return null
}
