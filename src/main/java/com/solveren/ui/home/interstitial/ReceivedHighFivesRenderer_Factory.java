/*
 * Supplies ReceivedHighFivesRenderer objects by combining an interstitial repository provider with
 * an analytics provider. Both providers are stored at construction and read only inside get().
 * get() passes their current values to newInstance, so it builds a new renderer on every call.
 * create wraps the constructor for static use.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.highfives.analytics.HighFivesAnalytics;
import com.solveren.home.interstitial.ReceivedHighFivesInterstitialRepo;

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
public final class ReceivedHighFivesRenderer_Factory implements Factory<ReceivedHighFivesRenderer> {
  private final Provider<ReceivedHighFivesInterstitialRepo> interstitialRepoProvider;

  private final Provider<HighFivesAnalytics> highFivesAnalyticsProvider;

  public ReceivedHighFivesRenderer_Factory(
      Provider<ReceivedHighFivesInterstitialRepo> interstitialRepoProvider,
      Provider<HighFivesAnalytics> highFivesAnalyticsProvider) {
    this.interstitialRepoProvider = interstitialRepoProvider;
    this.highFivesAnalyticsProvider = highFivesAnalyticsProvider;
  }

  @Override
  public ReceivedHighFivesRenderer get() {
    // The interstitial repository provider is asked first and the analytics provider second,
    // matching the renderer constructor's parameter order.
    return newInstance(interstitialRepoProvider.get(), highFivesAnalyticsProvider.get());
  }

  public static ReceivedHighFivesRenderer_Factory create(
      Provider<ReceivedHighFivesInterstitialRepo> interstitialRepoProvider,
      Provider<HighFivesAnalytics> highFivesAnalyticsProvider) {
    return new ReceivedHighFivesRenderer_Factory(interstitialRepoProvider, highFivesAnalyticsProvider);
  }

  // Usable without any providers when both dependencies are already at hand.
  public static ReceivedHighFivesRenderer newInstance(
      ReceivedHighFivesInterstitialRepo interstitialRepo, HighFivesAnalytics highFivesAnalytics) {
    return new ReceivedHighFivesRenderer(interstitialRepo, highFivesAnalytics);
  }
}
