/*
 * Builds the Retrofit instance and creates the service proxies from it. buildRetrofit takes the
 * base URL from the enum and sets up JSON conversion and an OkHttp client with three interceptors.
 * Each create function binds one service interface to whatever Retrofit is passed in, so all
 * services built from one instance share its client.
 */
package com.galreno.remote_source

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitClientInstance {
    enum class BaseUrl(val url: String) {
        STAGING("https://api.staging.sample-host.example/"),
        PRODUCTION("")
    }

    /**
     * Each call builds a new OkHttp client with its own connection pool.
     */
    fun buildRetrofit(baseUrl: BaseUrl): Retrofit {
        // Scalars is registered before Gson because Gson's factory accepts every type and would
        // otherwise also parse plain String bodies. Interceptors run in the order added, so
        // LoggingInterceptor wraps the logger, the header interceptor and the network, and turns
        // their failures into code-999 responses.
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            // PRODUCTION's URL is empty, which Retrofit refuses: the "remote_source.baseUrl" setting
            // (a system property) names the server instead, by default one on this machine.
            .baseUrl(baseUrl.url.ifEmpty { System.getProperty("remote_source.baseUrl", "http://127.0.0.1:8080/") })
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(LoggingInterceptor())
                    .addInterceptor(
                        HttpLoggingInterceptor()
                            .setLevel(HttpLoggingInterceptor.Level.BASIC)
                    )
                    .addInterceptor { chain ->
                        chain.proceed(
                            chain.request().newBuilder()
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Accept", "application/json")
                                .build()
                        )
                    }
                    .build()
            )
            .build()
    }

    /**
     * Retrofit.create validates the interface and returns a proxy; the same Retrofit can back
     * every service created below.
     */
    fun createAccountService(retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }

    fun createCreatorsService(retrofit: Retrofit): CreatorsService {
        return retrofit.create(CreatorsService::class.java)
    }

    fun createFilesService(retrofit: Retrofit): FilesService {
        return retrofit.create(FilesService::class.java)
    }

    fun createPurchasesService(retrofit: Retrofit): PurchasesService {
        return retrofit.create(PurchasesService::class.java)
    }

    fun createStoreService(retrofit: Retrofit): StoreService {
        return retrofit.create(StoreService::class.java)
    }

    fun createServiceAgreementsService(retrofit: Retrofit): ServiceAgreementsService {
        return retrofit.create(ServiceAgreementsService::class.java)
    }
}
