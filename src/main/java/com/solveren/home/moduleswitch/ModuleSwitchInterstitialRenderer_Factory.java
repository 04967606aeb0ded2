/*
 * Builds ModuleSwitchInterstitialRenderer objects from a provider of ModuleSwitchInterstitialRepo
 * and a provider of InternalAnalyticsClient. get asks the repo provider first and the analytics
 * provider second, then passes both values to newInstance to create a new renderer.
 */
package com.solveren.home.moduleswitch;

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
public final class ModuleSwitchInterstitialRenderer_Factory implements Factory<ModuleSwitchInterstitialRenderer> {
  private final Provider<ModuleSwitchInterstitialRepo> repoProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public ModuleSwitchInterstitialRenderer_Factory(Provider<ModuleSwitchInterstitialRepo> repoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.repoProvider = repoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public ModuleSwitchInterstitialRenderer get() {
    // Each call asks the providers again and constructs a new renderer, so renderers from separate
    // calls are never the same object.
    return newInstance(repoProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static ModuleSwitchInterstitialRenderer_Factory create(
      Provider<ModuleSwitchInterstitialRepo> repoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new ModuleSwitchInterstitialRenderer_Factory(repoProvider, internalAnalyticsClientProvider);
  }

  // Static builder that takes ready values and calls the renderer constructor directly, in the
  // order repo, analytics client.
  public static ModuleSwitchInterstitialRenderer newInstance(ModuleSwitchInterstitialRepo repo,
      InternalAnalyticsClient internalAnalyticsClient) {
    return new ModuleSwitchInterstitialRenderer(repo, internalAnalyticsClient);
  }
}
