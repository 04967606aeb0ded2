/*
 * Builds TabHighlightInterstitialRenderer objects from a TabHighlightInterstitialRepo provider and
 * an InternalAnalyticsClient provider. create stores both providers. get resolves the repo first
 * and then the analytics client, and newInstance hands them to the renderer constructor. Dagger's
 * Factory extends Provider, so the TabHighlightInterstitialRepo_Factory in this package can itself
 * serve as the repo provider here.
 */
package com.solveren.neonav.interstitial;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TabHighlightInterstitialRenderer_Factory implements Factory<TabHighlightInterstitialRenderer> {
  // Held as a provider rather than as a repo, so the repo is requested only when get runs and not
  // when this factory is created.
  private final Provider<TabHighlightInterstitialRepo> tabHighlightInterstitialRepoProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public TabHighlightInterstitialRenderer_Factory(
      Provider<TabHighlightInterstitialRepo> tabHighlightInterstitialRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.tabHighlightInterstitialRepoProvider = tabHighlightInterstitialRepoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public TabHighlightInterstitialRenderer get() {
    // The repo is resolved first and the analytics client second, following Java's left-to-right
    // evaluation of arguments.
    return newInstance(tabHighlightInterstitialRepoProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static TabHighlightInterstitialRenderer_Factory create(
      Provider<TabHighlightInterstitialRepo> tabHighlightInterstitialRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new TabHighlightInterstitialRenderer_Factory(tabHighlightInterstitialRepoProvider, internalAnalyticsClientProvider);
  }

  public static TabHighlightInterstitialRenderer newInstance(
      TabHighlightInterstitialRepo tabHighlightInterstitialRepo,
      InternalAnalyticsClient internalAnalyticsClient) {
    return new TabHighlightInterstitialRenderer(tabHighlightInterstitialRepo, internalAnalyticsClient);
  }
}
