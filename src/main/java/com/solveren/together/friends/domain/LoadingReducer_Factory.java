/*
 * Builds a LoadingReducer for Dagger from two repositories, a NoomTogetherRepo and a ReferralRepo.
 * The factory stores providers rather than instances, so each get() asks both providers again and
 * passes their results to newInstance(), which calls the constructor.
 */
package com.solveren.together.friends.domain;

import com.solveren.together.data.NoomTogetherRepo;
import com.solveren.together.data.ReferralRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingReducer_Factory implements Factory<LoadingReducer> {
  private final Provider<NoomTogetherRepo> togetherRepoProvider;

  private final Provider<ReferralRepo> referralRepoProvider;

  public LoadingReducer_Factory(Provider<NoomTogetherRepo> togetherRepoProvider,
      Provider<ReferralRepo> referralRepoProvider) {
    this.togetherRepoProvider = togetherRepoProvider;
    this.referralRepoProvider = referralRepoProvider;
  }

  @Override
  public LoadingReducer get() {
    // The providers are queried left to right, the together repo first. Whether the same repo
    // objects come back each time depends on how those providers are bound, not on this class.
    return newInstance(togetherRepoProvider.get(), referralRepoProvider.get());
  }

  public static LoadingReducer_Factory create(Provider<NoomTogetherRepo> togetherRepoProvider,
      Provider<ReferralRepo> referralRepoProvider) {
    return new LoadingReducer_Factory(togetherRepoProvider, referralRepoProvider);
  }

  public static LoadingReducer newInstance(NoomTogetherRepo togetherRepo,
      ReferralRepo referralRepo) {
    return new LoadingReducer(togetherRepo, referralRepo);
  }
}
