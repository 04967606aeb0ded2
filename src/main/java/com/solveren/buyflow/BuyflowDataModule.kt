/*
 * Dagger module for the buyflow data layer. It binds two repositories and the analytics
 * implementation to their interfaces as singletons. It derives a growth Retrofit from the
 * authenticated Moshi one and builds one API from each Retrofit: SubscriptionApi from the
 * authenticated instance, WebBuyflowApi from the growth instance. It also adds the buyflow JSON
 * adapters to a shared set.
 */
package com.solveren.buyflow

import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.network.di.GrowthRetrofit
import com.solveren.network.json.JsonAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import retrofit2.Retrofit

private const val BUYFLOW_BASE_URL = "https://buyflow-api.example/"

@Module
interface BuyflowDataModule {
    @Binds
    @Singleton
    fun subscriptionRepo(impl: SubscriptionRepoImpl): SubscriptionRepo

    @Binds
    @Singleton
    fun buyflowAnalytics(impl: BuyflowAnalyticsImpl): BuyflowAnalytics

    @Binds
    @Singleton
    fun webBuyflowRepo(impl: WebBuyflowRepoImpl): WebBuyflowRepo

    companion object {

        @Singleton
        @GrowthRetrofit
        @Provides
        fun provideGrowthRetrofit(
            @AuthenticatedMoshiRetrofit retrofit: Retrofit
        ): Retrofit {
            // newBuilder keeps the authenticated instance's configuration and changes only the
            // base URL, which the system property app.server.url overrides when it is set.
            return retrofit.newBuilder()
                .baseUrl(System.getProperty("app.server.url", BUYFLOW_BASE_URL))
                .build()
        }

        @Singleton
        @Provides
        fun subscriptionApi(
            @AuthenticatedMoshiRetrofit retrofit: Retrofit
        ): SubscriptionApi {
            return retrofit.create(SubscriptionApi::class.java)
        }

        @Singleton
        @Provides
        fun webBuyflowApi(
            @GrowthRetrofit retrofit: Retrofit
        ): WebBuyflowApi {
            return retrofit.create(WebBuyflowApi::class.java)
        }

        @Provides
        @ElementsIntoSet
        fun jsonAdapters(): Set<JsonAdapter<*, *>> =
            setOf(
                WebBuyflowDataJson,
                WebBuyflowUrlDataJson,
                EmailJson,
                UserDataResponseJson,
                PurchaseDataJson,
                SubscriptionJson,
            )
    }
}
