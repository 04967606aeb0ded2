/*
 * Builds GroupsPictureUploadService for Dagger from an Android Context and an AWS S3 file upload
 * service, each supplied through a Provider. get resolves both providers on each call and passes
 * them to the service constructor, context first. The static methods offer the same construction
 * either from providers or from ready objects.
 */
package com.solveren.service.groups;

import android.content.Context;

import com.solveren.service.aws.AwsS3FileUploadService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsPictureUploadService_Factory implements Factory<GroupsPictureUploadService> {
  /**
   * The Context provider decides which Context the service receives; this factory makes no choice
   * of its own.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AwsS3FileUploadService> s3FileUploadServiceProvider;

  public GroupsPictureUploadService_Factory(Provider<Context> contextProvider,
      Provider<AwsS3FileUploadService> s3FileUploadServiceProvider) {
    this.contextProvider = contextProvider;
    this.s3FileUploadServiceProvider = s3FileUploadServiceProvider;
  }

  @Override
  public GroupsPictureUploadService get() {
    return provideInstance(contextProvider, s3FileUploadServiceProvider);
  }

  public static GroupsPictureUploadService_Factory create(
      Provider<Context> contextProvider,
      Provider<AwsS3FileUploadService> s3FileUploadServiceProvider) {
    return new GroupsPictureUploadService_Factory(contextProvider, s3FileUploadServiceProvider);
  }

  public static GroupsPictureUploadService newGroupsPictureUploadService(Context context,
      AwsS3FileUploadService s3FileUploadService) {
    return new GroupsPictureUploadService(context, s3FileUploadService);
  }

  public static GroupsPictureUploadService provideInstance(
      Provider<Context> contextProvider,
      Provider<AwsS3FileUploadService> s3FileUploadServiceProvider) {
    // Returns a new service per call, so two calls resolve the providers twice.
    return new GroupsPictureUploadService(contextProvider.get(), s3FileUploadServiceProvider.get());
  }
}
