package com.solveren.groups.repos;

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
  private final Provider<AwsS3FileUploadService> s3FileUploadServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public GroupsPictureUploadService_Factory(Provider<AwsS3FileUploadService> s3FileUploadServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.s3FileUploadServiceProvider = s3FileUploadServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public GroupsPictureUploadService get() {
    return newInstance(s3FileUploadServiceProvider.get(), accessCodeRepoProvider.get());
  }

  public static GroupsPictureUploadService_Factory create(Provider<AwsS3FileUploadService> s3FileUploadServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new GroupsPictureUploadService_Factory(s3FileUploadServiceProvider, accessCodeRepoProvider);
  }

  public static GroupsPictureUploadService newInstance(AwsS3FileUploadService s3FileUploadService, AccessCodeRepo accessCodeRepo) {
    return new GroupsPictureUploadService(s3FileUploadService, accessCodeRepo);
  }
}
