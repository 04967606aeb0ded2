/*
 * Creates GroupsPictureUploadService objects for dependency injection. The factory keeps one
 * provider per constructor argument. On each get(), it asks every provider for a value and passes
 * the three to newInstance, so each call yields a new service. create() wraps the providers, and
 * newInstance() serves callers that already hold the values.
 */
package com.solveren.groups.repos;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.network.aws.AwsS3FileUploadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsPictureUploadService_Factory implements Factory<GroupsPictureUploadService> {
  private final Provider<Context> contextProvider;

  private final Provider<AwsS3FileUploadService> s3FileUploadServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public GroupsPictureUploadService_Factory(Provider<Context> contextProvider,
      Provider<AwsS3FileUploadService> s3FileUploadServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.contextProvider = contextProvider;
    this.s3FileUploadServiceProvider = s3FileUploadServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public GroupsPictureUploadService get() {
    // Providers are asked in constructor order: context, upload service, then access-code repo.
    // Whether repeated calls share those values depends on the providers.
    return newInstance(contextProvider.get(), s3FileUploadServiceProvider.get(), accessCodeRepoProvider.get());
  }

  public static GroupsPictureUploadService_Factory create(Provider<Context> contextProvider,
      Provider<AwsS3FileUploadService> s3FileUploadServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new GroupsPictureUploadService_Factory(contextProvider, s3FileUploadServiceProvider, accessCodeRepoProvider);
  }

  public static GroupsPictureUploadService newInstance(Context context, AwsS3FileUploadService s3FileUploadService,
      AccessCodeRepo accessCodeRepo) {
    return new GroupsPictureUploadService(context, s3FileUploadService, accessCodeRepo);
  }
}
