/*
 * Provides one shared upload API built from the UnauthenticatedRetrofit binding; since calls pass
 * absolute URLs, that Retrofit's base URL plays no part.
 */
package com.solveren.network.aws

import com.solveren.network.di.UnauthenticatedRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AwsS3FileUploadApiModule {
    @Provides
    @Singleton
    fun provideAwsS3FileUploadApi(@UnauthenticatedRetrofit unauthenticatedRetrofit: Retrofit) : AwsS3FileUploadApi {
        return unauthenticatedRetrofit.create(AwsS3FileUploadApi::class.java)
    }
}
