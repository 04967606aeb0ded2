/*
 * Assembles TreatDayEarnedRenderer objects from an interstitial repository provider and a
 * TreatDayAnalytics provider. The providers are stored untouched. get() resolves the repository
 * first and the analytics second, then passes both to newInstance, which calls the renderer
 * constructor. Each get() therefore returns a new renderer, while create and newInstance give
 * static entry points with and without providers.
 */
package com.solveren.ui.home.interstitial.treatday;

import com.solveren.home.treatday.TreatDayEarnedInterstitialRepo;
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
public final class TreatDayEarnedRenderer_Factory implements Factory<TreatDayEarnedRenderer> {
  // Paired with analyticsProvider; both are read together on each get().
  private final Provider<TreatDayEarnedInterstitialRepo> interstitialRepoProvider;

  private final Provider<TreatDayAnalytics> analyticsProvider;

  public TreatDayEarnedRenderer_Factory(
      Provider<TreatDayEarnedInterstitialRepo> interstitialRepoProvider,
      Provider<TreatDayAnalytics> analyticsProvider) {
    this.interstitialRepoProvider = interstitialRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TreatDayEarnedRenderer get() {
    return newInstance(interstitialRepoProvider.get(), analyticsProvider.get());
  }

  public static TreatDayEarnedRenderer_Factory create(
      Provider<TreatDayEarnedInterstitialRepo> interstitialRepoProvider,
      Provider<TreatDayAnalytics> analyticsProvider) {
    return new TreatDayEarnedRenderer_Factory(interstitialRepoProvider, analyticsProvider);
  }

  public static TreatDayEarnedRenderer newInstance(
      TreatDayEarnedInterstitialRepo interstitialRepo, TreatDayAnalytics analytics) {
    // Argument order follows the renderer constructor: repository first, then analytics.
    return new TreatDayEarnedRenderer(interstitialRepo, analytics);
  }
}
