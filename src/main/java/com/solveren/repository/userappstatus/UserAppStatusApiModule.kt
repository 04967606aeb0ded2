/*
 * Creates the app status API from the Retrofit bound under AuthenticatedRetrofit, so calls use
 * that instance's base URL and client. @Singleton makes the component reuse a single instance.
 */
package com.solveren.repository.userappstatus

import com.solveren.di.qualifiers.AuthenticatedRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Dagger module that provides the [UserAppStatusApi] to Dagger.
 */
@Module
class UserAppStatusApiModule {

    @Provides
    @Singleton
    fun provideUserAppStatusApi(
        @AuthenticatedRetrofit authenticatedRetrofit: Retrofit
    ) : UserAppStatusApi = authenticatedRetrofit.create(UserAppStatusApi::class.java)
}
