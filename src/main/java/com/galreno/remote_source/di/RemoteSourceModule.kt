/*
 * Supplies the remote API layer to Dagger. One provider builds a Retrofit instance aimed at the
 * production base URL. Each service provider takes that Retrofit as a parameter and passes it to a
 * matching RetrofitClientInstance factory to get its service interface. Because every service
 * provider depends on Retrofit, Dagger resolves provideRetrofit before building any service.
 */
package com.galreno.remote_source.di

import com.galreno.remote_source.AccountService
import com.galreno.remote_source.CreatorsService
import com.galreno.remote_source.FilesService
import com.galreno.remote_source.PurchasesService
import com.galreno.remote_source.RetrofitClientInstance
import com.galreno.remote_source.ServiceAgreementsService
import com.galreno.remote_source.StoreService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object RemoteSourceModule {

    private const val RELEASE = true

    /**
     * No scope annotation is present, so Dagger calls this each time a Retrofit is injected,
     * building a fresh instance every time.
     */
    @Provides
    fun provideRetrofit(): Retrofit =
        RetrofitClientInstance.buildRetrofit(RetrofitClientInstance.BaseUrl.PRODUCTION)

    @Provides
    fun provideAccountService(retrofit: Retrofit): AccountService =
        RetrofitClientInstance.createAccountService(retrofit)

    @Provides
    fun provideCreatorsService(retrofit: Retrofit): CreatorsService =
        RetrofitClientInstance.createCreatorsService(retrofit)

    @Provides
    fun provideFilesService(retrofit: Retrofit): FilesService =
        RetrofitClientInstance.createFilesService(retrofit)

    @Provides
    fun providePurchasesService(retrofit: Retrofit): PurchasesService =
        RetrofitClientInstance.createPurchasesService(retrofit)

    @Provides
    fun provideStoreService(retrofit: Retrofit): StoreService =
        RetrofitClientInstance.createStoreService(retrofit)

    @Provides
    fun provideServiceAgreementsService(retrofit: Retrofit): ServiceAgreementsService =
        RetrofitClientInstance.createServiceAgreementsService(retrofit)

}
