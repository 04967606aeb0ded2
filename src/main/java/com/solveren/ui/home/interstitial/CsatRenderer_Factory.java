/*
 * Supplies CsatRenderer objects from a CsatInterstitialRepo provider and an
 * InternalAnalyticsClient provider. get resolves both and hands them to newInstance, which calls
 * the constructor, while create only wraps the providers.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.service.reputation.CsatInterstitialRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CsatRenderer_Factory implements Factory<CsatRenderer> {
  private final Provider<CsatInterstitialRepo> csatRepoProvider;

  private final Provider<InternalAnalyticsClient> analyticsProvider;

  public CsatRenderer_Factory(Provider<CsatInterstitialRepo> csatRepoProvider,
      Provider<InternalAnalyticsClient> analyticsProvider) {
    this.csatRepoProvider = csatRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The repo is requested before the analytics client, which matches the constructor's parameter
   * order, and every call yields a new renderer.
   */
  @Override
  public CsatRenderer get() {
    return newInstance(csatRepoProvider.get(), analyticsProvider.get());
  }

  public static CsatRenderer_Factory create(Provider<CsatInterstitialRepo> csatRepoProvider,
      Provider<InternalAnalyticsClient> analyticsProvider) {
    return new CsatRenderer_Factory(csatRepoProvider, analyticsProvider);
  }

  /**
   * Callers that already hold both dependencies can build a renderer here without any provider.
   */
  public static CsatRenderer newInstance(CsatInterstitialRepo csatRepo,
      InternalAnalyticsClient analytics) {
    return new CsatRenderer(csatRepo, analytics);
  }
}
