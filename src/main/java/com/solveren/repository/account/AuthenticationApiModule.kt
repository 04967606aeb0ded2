/*
 * Dagger module that provides a singleton AuthRepository, built as AuthRepositoryImpl from the
 * shared Moshi instance and the Retrofit qualified as UnauthenticatedMoshiRetrofit.
 */
package com.solveren.repository.account

import com.solveren.account.AuthRepository
import com.solveren.account.data.AuthRepositoryImpl
import com.solveren.di.qualifiers.UnauthenticatedMoshiRetrofit
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal class AuthenticationApiModule {

  @Provides
  @Singleton
  fun provideAwsS3FileUploadApi(
      @UnauthenticatedMoshiRetrofit retrofit: Retrofit,
      moshi: Moshi
  ): AuthRepository = AuthRepositoryImpl(moshi, retrofit)
}
