/*
 * Builds GetAccessCodeImpl objects from an AccessCodeRepo. Each get() asks the provider for the
 * repo and passes it to the constructor, so a new GetAccessCodeImpl is returned per call.
 */
package com.solveren.bodyscan.data;

import com.solveren.account.AccessCodeRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAccessCodeImpl_Factory implements Factory<GetAccessCodeImpl> {
  // Read only inside get(), never at construction.
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public GetAccessCodeImpl_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public GetAccessCodeImpl get() {
    return newInstance(accessCodeRepoProvider.get());
  }

  // Wraps the provider, for callers that need a Factory rather than an instance.
  public static GetAccessCodeImpl_Factory create(
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new GetAccessCodeImpl_Factory(accessCodeRepoProvider);
  }

  public static GetAccessCodeImpl newInstance(AccessCodeRepo accessCodeRepo) {
    return new GetAccessCodeImpl(accessCodeRepo);
  }
}
