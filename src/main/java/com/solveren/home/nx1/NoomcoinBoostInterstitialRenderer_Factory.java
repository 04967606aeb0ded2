/*
 * Supplies NoomcoinBoostInterstitialRenderer instances for Dagger from a
 * NoomcoinOnboardingInterstitialRepo provider and an OnboardingAnalytics provider. get() resolves
 * the repo, then the analytics, and newInstance passes both to the renderer's constructor.
 */
package com.solveren.home.nx1;

import com.solveren.nx1onboarding.OnboardingAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoomcoinBoostInterstitialRenderer_Factory implements Factory<NoomcoinBoostInterstitialRenderer> {
  private final Provider<NoomcoinOnboardingInterstitialRepo> repoProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  public NoomcoinBoostInterstitialRenderer_Factory(
      Provider<NoomcoinOnboardingInterstitialRepo> repoProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds a new renderer on every call. The repo and analytics objects it receives are whatever
   * the two providers return at that time.
   */
  @Override
  public NoomcoinBoostInterstitialRenderer get() {
    return newInstance(repoProvider.get(), analyticsProvider.get());
  }

  public static NoomcoinBoostInterstitialRenderer_Factory create(
      Provider<NoomcoinOnboardingInterstitialRepo> repoProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new NoomcoinBoostInterstitialRenderer_Factory(repoProvider, analyticsProvider);
  }

  /**
   * Direct construction from values already resolved: repo first, analytics second.
   */
  public static NoomcoinBoostInterstitialRenderer newInstance(
      NoomcoinOnboardingInterstitialRepo repo, OnboardingAnalytics analytics) {
    return new NoomcoinBoostInterstitialRenderer(repo, analytics);
  }
}
