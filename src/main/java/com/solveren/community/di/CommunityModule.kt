/*
 * Supplies the community network API and registers a tab notification provider. An authenticated
 * OkHttp client and Moshi build a Retrofit marked @CommunityRetrofit, and provideCommunityApi
 * creates CommunityApi from that Retrofit, so both are single instances per component.
 */
package com.solveren.community.di

import com.solveren.community.CommunityNeoNavTabNotificationProvider
import com.solveren.community.network.CommunityApi
import com.solveren.neonav.nav.NeoNavTabNotificationProvider
import com.solveren.network.di.AuthenticatedOkHttpClient
import com.solveren.data.retrofit.MoshiStringConverterFactory
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
interface CommunityModule {

    /**
     * Binds into a set, so this provider joins any other NeoNavTabNotificationProvider entries
     * instead of replacing them.
     */
    @Binds
    @IntoSet
    fun communityNeoNavTabNotificationProvider(
        impl: CommunityNeoNavTabNotificationProvider
    ): NeoNavTabNotificationProvider

    companion object {
        @Provides
        @Singleton
        fun provideCommunityApi(
            @CommunityRetrofit retrofit: Retrofit,
        ): CommunityApi = retrofit.create(CommunityApi::class.java)

        @Provides
        @Singleton
        @CommunityRetrofit
        fun provideCommunityRetrofit(
            @AuthenticatedOkHttpClient client: OkHttpClient,
            moshi: Moshi,
        ): Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("app.server.url", "https://api.example"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addConverterFactory(MoshiStringConverterFactory(moshi))
            .build()
    }
}
