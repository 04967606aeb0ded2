/*
 * Dagger module that creates a single MessagingApi implementation from the Retrofit instance
 * qualified as AuthenticatedRetrofit.
 */
package com.solveren.repository.messaging

import com.solveren.di.qualifiers.AuthenticatedRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class MessagingApiModule {
  @Provides
  @Singleton
  fun provideMessagingApi(@AuthenticatedRetrofit retrofit: Retrofit): MessagingApi{
    return retrofit.create(MessagingApi::class.java)
  }
}
