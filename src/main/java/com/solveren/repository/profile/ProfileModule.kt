/*
 * Dagger module that creates one ProfileApi for the app from the Retrofit instance qualified as
 * AuthenticatedRetrofit.
 */
package com.solveren.repository.profile

import com.solveren.di.qualifiers.AuthenticatedRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ProfileModule {
    @Provides
    @Singleton
    fun provideAwsS3FileUploadApi(
            @AuthenticatedRetrofit authenticatedRetrofit: Retrofit
    ): ProfileApi = authenticatedRetrofit.create(ProfileApi::class.java)
}
