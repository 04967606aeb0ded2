/*
 * Creates ToastCurrencyInterstitialRenderer objects from a RewardInterstitialRepo provider and an
 * InternalAnalyticsClient provider. Both providers are stored at construction. get resolves the
 * repo and then the analytics client and passes them through newInstance to the renderer
 * constructor. No renderer is cached, so every get call yields a new one.
 */
package com.solveren.neonav.interstitial;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ToastCurrencyInterstitialRenderer_Factory implements Factory<ToastCurrencyInterstitialRenderer> {
  // The field is named interstitialRepoProvider but is typed as RewardInterstitialRepo, and get
  // passes its value as the constructor's first argument.
  private final Provider<RewardInterstitialRepo> interstitialRepoProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public ToastCurrencyInterstitialRenderer_Factory(
      Provider<RewardInterstitialRepo> interstitialRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.interstitialRepoProvider = interstitialRepoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public ToastCurrencyInterstitialRenderer get() {
    // If either provider throws, the exception passes out of get and no renderer is made.
    return newInstance(interstitialRepoProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static ToastCurrencyInterstitialRenderer_Factory create(
      Provider<RewardInterstitialRepo> interstitialRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new ToastCurrencyInterstitialRenderer_Factory(interstitialRepoProvider, internalAnalyticsClientProvider);
  }

  public static ToastCurrencyInterstitialRenderer newInstance(
      RewardInterstitialRepo interstitialRepo, InternalAnalyticsClient internalAnalyticsClient) {
    return new ToastCurrencyInterstitialRenderer(interstitialRepo, internalAnalyticsClient);
  }
}
