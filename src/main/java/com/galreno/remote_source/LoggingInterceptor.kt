/*
 * Turns every failure during a call into an ordinary HTTP response, so Retrofit callers see an
 * error status instead of a thrown exception. On success the body is read into memory and rebuilt.
 * On any exception the stack trace is printed and a response with code 999 is built, carrying a
 * readable message.
 */
package com.galreno.remote_source

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            // string() consumes the one-shot body stream, so a new body is built from the text for
            // Retrofit to read.
            val rawJson = response.body!!.string()

            return response.newBuilder()
                .body(rawJson.toResponseBody(response.body?.contentType()))
                .build()
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Create an error response with a custom message
            var errorMessage = ""
            // Order matters: the first three cases are IOException subclasses and would otherwise
            // land in the general IOException branch.
            when (exception) {
                is SocketTimeoutException -> {
                    errorMessage = "Timeout. Please check your internet connection."
                }

                is UnknownHostException -> {
                    errorMessage = "Unable to make a connection."
                }

                is ConnectionShutdownException -> {
                    errorMessage = "Connection shutdown. Please check your internet connection."
                }

                is IOException -> {
                    errorMessage = "Server is unreachable, please try again later."
                }

                is IllegalStateException -> {
                    // A null message becomes the text "null" here.
                    errorMessage = exception.message.toString()
                }

                else -> {
                    errorMessage = exception.message.toString()
                }
            }

            // 999 lies outside the 2xx range, so Retrofit reports the call as unsuccessful and
            // exposes this body through errorBody.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(errorMessage)
                .body("{$exception}".toResponseBody(null))
                .build()
        }
    }
}
