/*
 * Supplies the LegacyWeightLossGoalApi Retrofit service as a component singleton.
 */
package com.solveren.di

import com.solveren.goal.data.LegacyWeightLossGoalApi
import com.solveren.network.di.AuthenticatedMoshiRetrofit

import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@dagger.Module
object LegacyWeightLossGoalModule {

    @Provides
    @Singleton
    fun provideLegacyWeightLossGoalApi(
        @AuthenticatedMoshiRetrofit
        retrofit: Retrofit
    ): LegacyWeightLossGoalApi {
        // Uses the Retrofit qualified with @AuthenticatedMoshiRetrofit. Its create method builds a
        // runtime proxy that implements the interface.
        return retrofit.create(LegacyWeightLossGoalApi::class.java)
    }
}
