/*
 * Supplies the S3 file upload API to Dagger by passing the unauthenticated Retrofit instance to
 * the module's provide method. Nothing is cached: each get() resolves the Retrofit provider again
 * and calls the module again.
 */
package com.solveren.network.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsS3FileUploadApiModule_ProvideAwsS3FileUploadApiFactory implements Factory<AwsS3FileUploadApi> {
  private final AwsS3FileUploadApiModule module;

  private final Provider<Retrofit> unauthenticatedRetrofitProvider;

  public AwsS3FileUploadApiModule_ProvideAwsS3FileUploadApiFactory(AwsS3FileUploadApiModule module,
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    this.module = module;
    this.unauthenticatedRetrofitProvider = unauthenticatedRetrofitProvider;
  }

  @Override
  public AwsS3FileUploadApi get() {
    return provideInstance(module, unauthenticatedRetrofitProvider);
  }

  public static AwsS3FileUploadApiModule_ProvideAwsS3FileUploadApiFactory create(
      AwsS3FileUploadApiModule module, Provider<Retrofit> unauthenticatedRetrofitProvider) {
    return new AwsS3FileUploadApiModule_ProvideAwsS3FileUploadApiFactory(module, unauthenticatedRetrofitProvider);
  }

  public static AwsS3FileUploadApi provideInstance(AwsS3FileUploadApiModule module,
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    // The Retrofit provider is only resolved here, when an instance is requested, not when the
    // factory is built.
    return proxyProvideAwsS3FileUploadApi(module, unauthenticatedRetrofitProvider.get());
  }

  public static AwsS3FileUploadApi proxyProvideAwsS3FileUploadApi(AwsS3FileUploadApiModule instance,
      Retrofit unauthenticatedRetrofit) {
    // A null from the module raises an exception carrying this message instead of being returned
    // to the graph.
    return Preconditions.checkNotNull(instance.provideAwsS3FileUploadApi(unauthenticatedRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
