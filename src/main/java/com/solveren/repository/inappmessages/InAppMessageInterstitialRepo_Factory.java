/*
 * Builds an in-app message interstitial repo around a single InAppMessageRepo. Each get() asks the
 * provider for that repo and constructs a new interstitial repo around it. newInstance does the
 * same with a repo the caller already holds.
 */
package com.solveren.repository.inappmessages;

import com.solveren.inappmessages.InAppMessageRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppMessageInterstitialRepo_Factory implements Factory<InAppMessageInterstitialRepo> {
  private final Provider<InAppMessageRepo> inAppMessageRepoProvider;

  @Override
  public InAppMessageInterstitialRepo get() {
    // Nothing is memoised, so two get() calls produce two distinct instances even if the provider
    // returns the same message repo both times.
    return newInstance(inAppMessageRepoProvider.get());
  }

  public InAppMessageInterstitialRepo_Factory(Provider<InAppMessageRepo> inAppMessageRepoProvider) {
    this.inAppMessageRepoProvider = inAppMessageRepoProvider;
  }

  public static InAppMessageInterstitialRepo_Factory create(
      Provider<InAppMessageRepo> inAppMessageRepoProvider) {
    return new InAppMessageInterstitialRepo_Factory(inAppMessageRepoProvider);
  }

  public static InAppMessageInterstitialRepo newInstance(InAppMessageRepo inAppMessageRepo) {
    return new InAppMessageInterstitialRepo(inAppMessageRepo);
  }
}
