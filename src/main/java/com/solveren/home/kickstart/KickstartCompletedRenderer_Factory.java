/*
 * Builds KickstartCompletedRenderer objects from two providers, one for an InternalAnalyticsClient
 * and one for the KickstartCompletedInterstitialRepo. Each get call asks both providers and passes
 * the results to newInstance, which creates a new renderer.
 */
package com.solveren.home.kickstart;

import com.solveren.analytics.internal.InternalAnalyticsClient;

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
public final class KickstartCompletedRenderer_Factory implements Factory<KickstartCompletedRenderer> {
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  // Each get call asks this provider for a repo. Whether the same repo comes back each time
  // depends on how the provider is bound, not on this class.
  private final Provider<KickstartCompletedInterstitialRepo> kickstartCompletedInterstitialRepoProvider;

  public KickstartCompletedRenderer_Factory(Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<KickstartCompletedInterstitialRepo> kickstartCompletedInterstitialRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.kickstartCompletedInterstitialRepoProvider = kickstartCompletedInterstitialRepoProvider;
  }

  @Override
  public KickstartCompletedRenderer get() {
    // The analytics client is fetched before the repo, and both are passed positionally to the
    // renderer constructor.
    return newInstance(analyticsProvider.get(), kickstartCompletedInterstitialRepoProvider.get());
  }

  public static KickstartCompletedRenderer_Factory create(
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<KickstartCompletedInterstitialRepo> kickstartCompletedInterstitialRepoProvider) {
    return new KickstartCompletedRenderer_Factory(analyticsProvider, kickstartCompletedInterstitialRepoProvider);
  }

  public static KickstartCompletedRenderer newInstance(InternalAnalyticsClient analytics,
      KickstartCompletedInterstitialRepo kickstartCompletedInterstitialRepo) {
    return new KickstartCompletedRenderer(analytics, kickstartCompletedInterstitialRepo);
  }
}
