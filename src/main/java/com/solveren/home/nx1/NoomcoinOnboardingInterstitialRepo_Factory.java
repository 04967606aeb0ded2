/*
 * Supplies NoomcoinOnboardingInterstitialRepo instances for Dagger from one OnboardingRepo
 * provider. get() fetches the onboarding repo, and newInstance passes it to the repo's
 * constructor. The same NoomcoinOnboardingInterstitialRepo type is the first dependency of both
 * the boost interstitial renderer factory and the tooltip renderer factory.
 */
package com.solveren.home.nx1;

import com.solveren.nx1onboarding.OnboardingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoomcoinOnboardingInterstitialRepo_Factory implements Factory<NoomcoinOnboardingInterstitialRepo> {
  private final Provider<OnboardingRepo> onboardingRepoProvider;

  public NoomcoinOnboardingInterstitialRepo_Factory(
      Provider<OnboardingRepo> onboardingRepoProvider) {
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  /**
   * Nothing is cached here, so each call yields a new repo wrapping whatever OnboardingRepo the
   * provider returns.
   */
  @Override
  public NoomcoinOnboardingInterstitialRepo get() {
    return newInstance(onboardingRepoProvider.get());
  }

  public static NoomcoinOnboardingInterstitialRepo_Factory create(
      Provider<OnboardingRepo> onboardingRepoProvider) {
    return new NoomcoinOnboardingInterstitialRepo_Factory(onboardingRepoProvider);
  }

  public static NoomcoinOnboardingInterstitialRepo newInstance(OnboardingRepo onboardingRepo) {
    return new NoomcoinOnboardingInterstitialRepo(onboardingRepo);
  }
}
