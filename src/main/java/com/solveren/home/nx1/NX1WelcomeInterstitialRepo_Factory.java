/*
 * Supplies NX1WelcomeInterstitialRepo instances for Dagger from a single OnboardingRepo provider.
 * get() fetches the onboarding repo, and newInstance wraps it in a new NX1WelcomeInterstitialRepo,
 * so every call returns a distinct object.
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
public final class NX1WelcomeInterstitialRepo_Factory implements Factory<NX1WelcomeInterstitialRepo> {
  private final Provider<OnboardingRepo> onboardingRepoProvider;

  public NX1WelcomeInterstitialRepo_Factory(Provider<OnboardingRepo> onboardingRepoProvider) {
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  /**
   * Asks the provider once per call, so repeated calls may or may not receive the same
   * OnboardingRepo, depending on that provider.
   */
  @Override
  public NX1WelcomeInterstitialRepo get() {
    return newInstance(onboardingRepoProvider.get());
  }

  public static NX1WelcomeInterstitialRepo_Factory create(
      Provider<OnboardingRepo> onboardingRepoProvider) {
    return new NX1WelcomeInterstitialRepo_Factory(onboardingRepoProvider);
  }

  public static NX1WelcomeInterstitialRepo newInstance(OnboardingRepo onboardingRepo) {
    return new NX1WelcomeInterstitialRepo(onboardingRepo);
  }
}
