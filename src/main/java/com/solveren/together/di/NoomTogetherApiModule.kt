/*
 * Binds each repository interface to its implementation and builds the Retrofit service proxies
 * the repositories call. Both proxies come from the Retrofit qualified with
 * @AuthenticatedMoshiRetrofit, so every request from these APIs shares that client's setup.
 */
package com.solveren.together.di

import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.together.data.NoomTogetherRepo
import com.solveren.together.data.NoomTogetherRepoImpl
import com.solveren.together.data.ReferralRepo
import com.solveren.together.data.ReferralRepoImpl
import com.solveren.together.network.NoomTogetherMembersApi
import com.solveren.together.network.ReferralApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal interface NoomTogetherApiModule {

    @Binds
    fun noomTogetherRepo(repo: NoomTogetherRepoImpl): NoomTogetherRepo

    @Binds
    fun referralRepo(repo: ReferralRepoImpl): ReferralRepo

    companion object {
        @Provides
        fun provideNoomTogetherMembersApi(@AuthenticatedMoshiRetrofit authenticatedRetrofit: Retrofit): NoomTogetherMembersApi =
            authenticatedRetrofit.create(NoomTogetherMembersApi::class.java)

        /**
         * ReferralRepoImpl receives its ReferralApi from here.
         */
        @Provides
        fun provideReferralApi(@AuthenticatedMoshiRetrofit authenticatedRetrofit: Retrofit): ReferralApi =
            authenticatedRetrofit.create(ReferralApi::class.java)
    }
}
