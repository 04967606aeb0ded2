/*
 * Wires the Validic step-source pieces into Dagger. The repo joins a set of step-source repos, and
 * both authenticators are keyed into maps by the Validic aggregator. The source repo is bound as
 * one shared instance. The companion adds three JSON adapters to a shared adapter set and builds
 * the Retrofit API from the authenticated Moshi Retrofit instance.
 */
package com.solveren.devices.steps.data.validic

import com.solveren.devices.DataProviderAggregatorKey
import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.ExternalDataProviderAuthenticator
import com.solveren.devices.ValidicDataProviderAuthenticator
import com.solveren.devices.ValidicRetrofitApi
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceRepo
import com.solveren.devices.steps.data.StepSourceAggregatorKey
import com.solveren.devices.steps.data.StepSourceAuthenticator
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.network.json.JsonAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal interface InternalValidicModule {
    @Binds
    @IntoSet
    fun stepSourceRepo(impl: ValidicStepSourceRepo): StepSourceRepo

    @Binds
    @IntoMap
    @StepSourceAggregatorKey(StepSource.Aggregator.Validic)
    fun authenticator(impl: ValidicAuthenticator): StepSourceAuthenticator

    @Binds
    @IntoMap
    @DataProviderAggregatorKey(ExternalDataProvider.Aggregator.Validic)
    fun dataProviderAuthenticator(impl: ValidicDataProviderAuthenticator): ExternalDataProviderAuthenticator

    @Binds
    @Singleton
    fun validicSourceRepo(impl: ValidicSourceRepoImpl): ValidicSourceRepo

    companion object {
        @Provides
        @ElementsIntoSet
        fun jsonAdapters(): Set<JsonAdapter<*, *>> {
            return setOf(ValidicMarketplaceUrlJson, ValidicSourceStateJson, ValidicSourceJson)
        }

        @Provides
        @Singleton
        fun validicRetrofitApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): ValidicRetrofitApi {
            return retrofit.create(ValidicRetrofitApi::class.java)
        }
    }
}
