/*
 * Supplies ReferralRepoImpl instances built from a ReferralApi and an AccessCodeRepo. create
 * stores the two providers, and get resolves both and passes them through newInstance to the
 * constructor.
 */
package com.solveren.together.data;

import com.solveren.account.AccessCodeRepo;
import com.solveren.together.network.ReferralApi;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ReferralRepoImpl_Factory implements Factory<ReferralRepoImpl> {
  // Held unresolved until get is called.
  private final Provider<ReferralApi> apiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public ReferralRepoImpl_Factory(Provider<ReferralApi> apiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.apiProvider = apiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  // Resolves both providers again on every call, so each call yields a new ReferralRepoImpl.
  @Override
  public ReferralRepoImpl get() {
    return newInstance(apiProvider.get(), accessCodeRepoProvider.get());
  }

  public static ReferralRepoImpl_Factory create(Provider<ReferralApi> apiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new ReferralRepoImpl_Factory(apiProvider, accessCodeRepoProvider);
  }

  // Direct construction for callers that already hold both dependencies.
  public static ReferralRepoImpl newInstance(ReferralApi api, AccessCodeRepo accessCodeRepo) {
    return new ReferralRepoImpl(api, accessCodeRepo);
  }
}
