/*
 * Dagger module that binds the analytics and repository interfaces to their implementations. It
 * also creates the token HTTP service from the Retrofit qualified by @AuthenticatedMoshiRetrofit.
 */
package com.solveren.iterable.data

import com.solveren.iterable.analytics.IterableAnalytics
import com.solveren.iterable.analytics.IterableAnalyticsImpl
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

@Module
interface IterableModule {
    @Binds
    fun analytics(impl: IterableAnalyticsImpl): IterableAnalytics

    @Binds
    fun repo(impl: IterableRepoImpl): IterableRepo

    companion object {
        /**
         * Not a binding: the service instance is created by that Retrofit's create().
         */
        @Provides
        fun iterableApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): NoomIterableApi =
            retrofit.create()
    }
}
