/*
 * Produces TreatDayRetroactiveRenderer objects from a RetroactiveTreatDayInterstitialRepo provider
 * and a TreatDayAnalytics provider. The constructor and create only record the providers. get()
 * resolves both, repository before analytics, and forwards them to newInstance, which invokes the
 * renderer constructor. No instance is kept, so each call yields a fresh renderer.
 */
package com.solveren.ui.home.interstitial.treatday;

import com.solveren.home.interstitial.RetroactiveTreatDayInterstitialRepo;
import com.solveren.treatday.analytics.TreatDayAnalytics;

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
public final class TreatDayRetroactiveRenderer_Factory implements Factory<TreatDayRetroactiveRenderer> {
  // Resolved only inside get(), together with analyticsProvider, never at construction.
  private final Provider<RetroactiveTreatDayInterstitialRepo> interstitialRepoProvider;

  private final Provider<TreatDayAnalytics> analyticsProvider;

  public TreatDayRetroactiveRenderer_Factory(
      Provider<RetroactiveTreatDayInterstitialRepo> interstitialRepoProvider,
      Provider<TreatDayAnalytics> analyticsProvider) {
    this.interstitialRepoProvider = interstitialRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TreatDayRetroactiveRenderer get() {
    return newInstance(interstitialRepoProvider.get(), analyticsProvider.get());
  }

  public static TreatDayRetroactiveRenderer_Factory create(
      Provider<RetroactiveTreatDayInterstitialRepo> interstitialRepoProvider,
      Provider<TreatDayAnalytics> analyticsProvider) {
    return new TreatDayRetroactiveRenderer_Factory(interstitialRepoProvider, analyticsProvider);
  }

  // Called by get(), and also usable directly when both dependencies are already available.
  public static TreatDayRetroactiveRenderer newInstance(
      RetroactiveTreatDayInterstitialRepo interstitialRepo, TreatDayAnalytics analytics) {
    return new TreatDayRetroactiveRenderer(interstitialRepo, analytics);
  }
}
