/*
 * Supplies CapabilityUnlockedInterstitialRenderer instances for Dagger from two providers: one for
 * an InternalAnalyticsClient and one for a CapabilityUnlockedInterstitialRepo. get() resolves
 * both, then newInstance passes them to the renderer's constructor in that order.
 */
package com.solveren.home.nx1;

import com.solveren.analytics.internal.InternalAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CapabilityUnlockedInterstitialRenderer_Factory implements Factory<CapabilityUnlockedInterstitialRenderer> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<CapabilityUnlockedInterstitialRepo> interstitialRepoProvider;

  public CapabilityUnlockedInterstitialRenderer_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<CapabilityUnlockedInterstitialRepo> interstitialRepoProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.interstitialRepoProvider = interstitialRepoProvider;
  }

  /**
   * Fetches the analytics client before the repo. Each call resolves both again and returns a
   * fresh renderer.
   */
  @Override
  public CapabilityUnlockedInterstitialRenderer get() {
    return newInstance(internalAnalyticsClientProvider.get(), interstitialRepoProvider.get());
  }

  /**
   * Works the same as calling the constructor. The two providers must be given client first, repo
   * second.
   */
  public static CapabilityUnlockedInterstitialRenderer_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<CapabilityUnlockedInterstitialRepo> interstitialRepoProvider) {
    return new CapabilityUnlockedInterstitialRenderer_Factory(internalAnalyticsClientProvider, interstitialRepoProvider);
  }

  /**
   * Builds a renderer directly from values already resolved, bypassing the providers.
   */
  public static CapabilityUnlockedInterstitialRenderer newInstance(
      InternalAnalyticsClient internalAnalyticsClient,
      CapabilityUnlockedInterstitialRepo interstitialRepo) {
    return new CapabilityUnlockedInterstitialRenderer(internalAnalyticsClient, interstitialRepo);
  }
}
