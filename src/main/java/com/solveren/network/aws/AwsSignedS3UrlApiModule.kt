/*
 * Provides one shared signed-URL API built from the AuthenticatedRetrofit binding, so its relative
 * path resolves against that Retrofit's base URL.
 */
package com.solveren.network.aws

import com.solveren.network.di.AuthenticatedRetrofit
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
