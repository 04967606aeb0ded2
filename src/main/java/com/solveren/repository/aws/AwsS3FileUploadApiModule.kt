/*
 * Provides one shared AwsS3FileUploadApi built from the Retrofit instance qualified as
 * unauthenticated. Uploads therefore go through that client, not the authenticated one.
 */
package com.solveren.repository.aws

import com.solveren.di.qualifiers.UnauthenticatedRetrofit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class AwsS3FileUploadApiModule {
    @Provides
    @Singleton
    fun provideAwsS3FileUploadApi(@UnauthenticatedRetrofit unauthenticatedRetrofit: Retrofit): AwsS3FileUploadApi {
        return unauthenticatedRetrofit.create(AwsS3FileUploadApi::class.java)
    }
}
