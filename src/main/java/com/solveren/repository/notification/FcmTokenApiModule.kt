/*
 * Dagger module that creates a single FcmTokenApi implementation from the Retrofit instance
 * qualified as AuthenticatedRetrofit.
 */
package com.solveren.repository.notification

import com.solveren.di.qualifiers.AuthenticatedRetrofit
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
