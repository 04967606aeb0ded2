/*
 * Supplies HomeToolItemAnalytics instances for Dagger from seven providers: Clock, Parameters, an
 * InternalAnalyticsClient, DailyToolsInteractionPreferences, DailyArticleInteractionPreferences,
 * an EventingRepo and a MixpanelClient. The constructor and create store them. get() resolves each
 * in turn and passes the seven values to newInstance, which forwards them to the
 * HomeToolItemAnalytics constructor in the same order. Nothing is cached, so each get() yields a
 * separate analytics object.
 */
package com.solveren.home.nx1;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.articles.DailyArticleInteractionPreferences;
import com.solveren.eventing.EventingRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeToolItemAnalytics_Factory implements Factory<HomeToolItemAnalytics> {
  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  /**
   * Typed on DailyToolsInteractionPreferences rather than on DailyToolsInteractionPreferencesImpl,
   * so this factory takes whatever the provider supplies for that type.
   */
  private final Provider<DailyToolsInteractionPreferences> dailyToolInteractionsProvider;

  private final Provider<DailyArticleInteractionPreferences> dailyArticleInteractionsProvider;

  private final Provider<EventingRepo> eventingRepoProvider;

  /**
   * Kept under the legacyMixpanelClient name, separate from the internal analytics client, so both
   * clients reach HomeToolItemAnalytics.
   */
  private final Provider<MixpanelClient> legacyMixpanelClientProvider;

  public HomeToolItemAnalytics_Factory(Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<DailyToolsInteractionPreferences> dailyToolInteractionsProvider,
      Provider<DailyArticleInteractionPreferences> dailyArticleInteractionsProvider,
      Provider<EventingRepo> eventingRepoProvider,
      Provider<MixpanelClient> legacyMixpanelClientProvider) {
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.dailyToolInteractionsProvider = dailyToolInteractionsProvider;
    this.dailyArticleInteractionsProvider = dailyArticleInteractionsProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.legacyMixpanelClientProvider = legacyMixpanelClientProvider;
  }

  /**
   * Resolves the seven providers left to right as listed. An exception from any of them stops
   * construction and propagates to the caller.
   */
  @Override
  public HomeToolItemAnalytics get() {
    return newInstance(clockProvider.get(), parametersProvider.get(), internalAnalyticsClientProvider.get(), dailyToolInteractionsProvider.get(), dailyArticleInteractionsProvider.get(), eventingRepoProvider.get(), legacyMixpanelClientProvider.get());
  }

  public static HomeToolItemAnalytics_Factory create(Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<DailyToolsInteractionPreferences> dailyToolInteractionsProvider,
      Provider<DailyArticleInteractionPreferences> dailyArticleInteractionsProvider,
      Provider<EventingRepo> eventingRepoProvider,
      Provider<MixpanelClient> legacyMixpanelClientProvider) {
    return new HomeToolItemAnalytics_Factory(clockProvider, parametersProvider, internalAnalyticsClientProvider, dailyToolInteractionsProvider, dailyArticleInteractionsProvider, eventingRepoProvider, legacyMixpanelClientProvider);
  }

  /**
   * Several parameters are analytics or preference types, so when calling this directly keep the
   * order: clock, parameters, internal client, tool interactions, article interactions, eventing
   * repo, legacy Mixpanel client.
   */
  public static HomeToolItemAnalytics newInstance(Clock clock, Parameters parameters,
      InternalAnalyticsClient internalAnalyticsClient,
      DailyToolsInteractionPreferences dailyToolInteractions,
      DailyArticleInteractionPreferences dailyArticleInteractions, EventingRepo eventingRepo,
      MixpanelClient legacyMixpanelClient) {
    return new HomeToolItemAnalytics(clock, parameters, internalAnalyticsClient, dailyToolInteractions, dailyArticleInteractions, eventingRepo, legacyMixpanelClient);
  }
}
