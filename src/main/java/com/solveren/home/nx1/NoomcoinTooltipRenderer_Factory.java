/*
 * Supplies NoomcoinTooltipRenderer instances for Dagger, taking the same two dependencies as the
 * boost interstitial renderer factory: a NoomcoinOnboardingInterstitialRepo and
 * OnboardingAnalytics. get() resolves them in that order, and newInstance hands them to the
 * renderer's constructor.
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
public final class NoomcoinTooltipRenderer_Factory implements Factory<NoomcoinTooltipRenderer> {
  private final Provider<NoomcoinOnboardingInterstitialRepo> repoProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  public NoomcoinTooltipRenderer_Factory(
      Provider<NoomcoinOnboardingInterstitialRepo> repoProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Creates a separate renderer on each call, and both providers are queried again every time.
   */
  @Override
  public NoomcoinTooltipRenderer get() {
    return newInstance(repoProvider.get(), analyticsProvider.get());
  }

  public static NoomcoinTooltipRenderer_Factory create(
      Provider<NoomcoinOnboardingInterstitialRepo> repoProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new NoomcoinTooltipRenderer_Factory(repoProvider, analyticsProvider);
  }

  /**
   * Builds a renderer from values already in hand. The repo must come first, then the analytics.
   */
  public static NoomcoinTooltipRenderer newInstance(NoomcoinOnboardingInterstitialRepo repo,
      OnboardingAnalytics analytics) {
    return new NoomcoinTooltipRenderer(repo, analytics);
  }
}
