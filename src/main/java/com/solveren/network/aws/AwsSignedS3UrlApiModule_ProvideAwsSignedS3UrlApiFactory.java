/*
 * Supplies the signed S3 URL API to Dagger by passing the authenticated Retrofit instance to the
 * module's provide method. Unlike the upload API factory, this one depends on the authenticated
 * Retrofit provider. Each get() resolves that provider and calls the module again.
 */
package com.solveren.network.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsSignedS3UrlApiModule_ProvideAwsSignedS3UrlApiFactory implements Factory<AwsSignedS3UrlApi> {
  private final AwsSignedS3UrlApiModule module;

  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public AwsSignedS3UrlApiModule_ProvideAwsSignedS3UrlApiFactory(AwsSignedS3UrlApiModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public AwsSignedS3UrlApi get() {
    return provideInstance(module, authenticatedRetrofitProvider);
  }

  public static AwsSignedS3UrlApiModule_ProvideAwsSignedS3UrlApiFactory create(
      AwsSignedS3UrlApiModule module, Provider<Retrofit> authenticatedRetrofitProvider) {
    return new AwsSignedS3UrlApiModule_ProvideAwsSignedS3UrlApiFactory(module, authenticatedRetrofitProvider);
  }

  public static AwsSignedS3UrlApi provideInstance(AwsSignedS3UrlApiModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return proxyProvideAwsSignedS3UrlApi(module, authenticatedRetrofitProvider.get());
  }

  public static AwsSignedS3UrlApi proxyProvideAwsSignedS3UrlApi(AwsSignedS3UrlApiModule instance,
      Retrofit authenticatedRetrofit) {
    // A null from the module makes checkNotNull throw with this message instead of passing null
    // into the graph.
    return Preconditions.checkNotNull(instance.provideAwsSignedS3UrlApi(authenticatedRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
