/*
 * Supplies ConfigurableInterstitialReducer objects from providers of the interstitial repo, the
 * internal analytics client, the eventing repo and a clock. get() resolves the four in that order
 * and passes them to newInstance, which calls the reducer constructor. The reducer type is what
 * ConfigurableInterstitialRenderer_Factory takes through its reducer provider, so a renderer's
 * reducer can come from this factory.
 */
package com.solveren.home.configurableui;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.eventing.EventingRepo;
import com.solveren.home.interstitial.ConfigurableInterstitialRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurableInterstitialReducer_Factory implements Factory<ConfigurableInterstitialReducer> {
  /**
   * Providers are stored unresolved; no dependency is requested until get() runs.
   */
  private final Provider<ConfigurableInterstitialRepo> configurableInterstitialRepoProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<EventingRepo> eventingRepoProvider;

  /**
   * The Clock type is also injected into ReadAllTodayArticlesInitializer by its factory, and
   * InternalAnalyticsClient appears in both places too.
   */
  private final Provider<Clock> clockProvider;

  public ConfigurableInterstitialReducer_Factory(
      Provider<ConfigurableInterstitialRepo> configurableInterstitialRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<EventingRepo> eventingRepoProvider, Provider<Clock> clockProvider) {
    this.configurableInterstitialRepoProvider = configurableInterstitialRepoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Each call returns a new reducer, so state held inside one reducer is not shared with a reducer
   * from another call.
   */
  @Override
  public ConfigurableInterstitialReducer get() {
    return newInstance(configurableInterstitialRepoProvider.get(), internalAnalyticsClientProvider.get(), eventingRepoProvider.get(), clockProvider.get());
  }

  /**
   * Does the same as the constructor; the four providers go in the same order.
   */
  public static ConfigurableInterstitialReducer_Factory create(
      Provider<ConfigurableInterstitialRepo> configurableInterstitialRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<EventingRepo> eventingRepoProvider, Provider<Clock> clockProvider) {
    return new ConfigurableInterstitialReducer_Factory(configurableInterstitialRepoProvider, internalAnalyticsClientProvider, eventingRepoProvider, clockProvider);
  }

  /**
   * Builds a reducer from dependencies the caller already holds; the argument order must match the
   * reducer constructor.
   */
  public static ConfigurableInterstitialReducer newInstance(
      ConfigurableInterstitialRepo configurableInterstitialRepo,
      InternalAnalyticsClient internalAnalyticsClient, EventingRepo eventingRepo, Clock clock) {
    return new ConfigurableInterstitialReducer(configurableInterstitialRepo, internalAnalyticsClient, eventingRepo, clock);
  }
}
