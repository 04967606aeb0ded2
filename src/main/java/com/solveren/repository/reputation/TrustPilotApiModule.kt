/*
 * Dagger module that builds one TrustPilotApi per component from the Retrofit qualified as
 * ProductRetrofit.
 */
package com.solveren.repository.reputation

import com.solveren.network.di.ProductRetrofit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
internal object TrustPilotApiModule {

    @Provides
    @Singleton
    fun provideTrustPilotApi(@ProductRetrofit retrofit: Retrofit): TrustPilotApi {
        return retrofit.create(TrustPilotApi::class.java)
    }
}
