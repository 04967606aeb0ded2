/*
 * Dagger module that provides one CoachingApi per singleton scope, created from the Retrofit
 * instance qualified as @AuthenticatedRetrofit.
 */
package com.solveren.coaching.data.net

import com.solveren.network.di.AuthenticatedRetrofit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class CoachingApiModule {
    @Provides
    @Singleton
    fun provideCoachingApi(@AuthenticatedRetrofit retrofit: Retrofit): CoachingApi {
        return retrofit.create(CoachingApi::class.java)
    }
}
