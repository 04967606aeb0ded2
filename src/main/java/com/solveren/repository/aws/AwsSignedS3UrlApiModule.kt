/*
 * Provides a singleton AwsSignedS3UrlApi created from the authenticated Retrofit instance. Its
 * relative path resolves against that instance's base URL and client.
 */
package com.solveren.repository.aws

import com.solveren.di.qualifiers.AuthenticatedRetrofit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class AwsSignedS3UrlApiModule {
    @Provides
    @Singleton
    fun provideAwsSignedS3UrlApi(@AuthenticatedRetrofit authenticatedRetrofit: Retrofit): AwsSignedS3UrlApi {
        return authenticatedRetrofit.create(AwsSignedS3UrlApi::class.java)
    }
}
