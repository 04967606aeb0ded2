/*
 * Supplies a single FcmTokenApi per component, created from the Retrofit instance marked
 * AuthenticatedRetrofit, so its calls use that client's configuration.
 */
package com.solveren.fcm

import com.solveren.network.di.AuthenticatedRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class FcmTokenApiModule {

    @Provides
    @Singleton
    fun provideFcmTokenRepository(@AuthenticatedRetrofit authenticatedRetrofit: Retrofit): FcmTokenApi {
        return authenticatedRetrofit.create(FcmTokenApi::class.java)
    }

}
