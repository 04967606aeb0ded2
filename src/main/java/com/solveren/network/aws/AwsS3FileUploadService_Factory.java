/*
 * Builds AwsS3FileUploadService for Dagger from providers of the signed-URL API and the upload
 * API. get() goes through provideInstance, which resolves both providers on each call, so every
 * call yields a new service.
 */
package com.solveren.network.aws;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwsS3FileUploadService_Factory implements Factory<AwsS3FileUploadService> {
  private final Provider<AwsSignedS3UrlApi> signedS3UrlApiProvider;

  private final Provider<AwsS3FileUploadApi> s3FileUploadApiProvider;

  public AwsS3FileUploadService_Factory(Provider<AwsSignedS3UrlApi> signedS3UrlApiProvider,
      Provider<AwsS3FileUploadApi> s3FileUploadApiProvider) {
    this.signedS3UrlApiProvider = signedS3UrlApiProvider;
    this.s3FileUploadApiProvider = s3FileUploadApiProvider;
  }

  @Override
  public AwsS3FileUploadService get() {
    return provideInstance(signedS3UrlApiProvider, s3FileUploadApiProvider);
  }

  public static AwsS3FileUploadService_Factory create(
      Provider<AwsSignedS3UrlApi> signedS3UrlApiProvider,
      Provider<AwsS3FileUploadApi> s3FileUploadApiProvider) {
    return new AwsS3FileUploadService_Factory(signedS3UrlApiProvider, s3FileUploadApiProvider);
  }

  /**
   * Takes already resolved instances rather than providers, so no provider lookup happens here.
   */
  public static AwsS3FileUploadService newAwsS3FileUploadService(AwsSignedS3UrlApi signedS3UrlApi,
      AwsS3FileUploadApi s3FileUploadApi) {
    return new AwsS3FileUploadService(signedS3UrlApi, s3FileUploadApi);
  }

  public static AwsS3FileUploadService provideInstance(
      Provider<AwsSignedS3UrlApi> signedS3UrlApiProvider,
      Provider<AwsS3FileUploadApi> s3FileUploadApiProvider) {
    // The signed-URL API is passed first and the upload API second, matching the constructor's
    // parameter order.
    return new AwsS3FileUploadService(signedS3UrlApiProvider.get(), s3FileUploadApiProvider.get());
  }
}
