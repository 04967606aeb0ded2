/*
 * Supplies HomeAnalyticsReducer instances built from six analytics collaborators, and each
 * collaborator has its own provider. The constructor or the static create captures those
 * providers. get asks all six for a value in parameter order and passes the results by position to
 * newInstance, which calls the reducer's constructor. Each parameter has a distinct type. A change
 * to the reducer's constructor signature therefore fails to compile here instead of silently
 * swapping two arguments.
 */
package com.solveren.ui.home;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.bodyscan.analytics.EngagementQuizAnalytics;
import com.solveren.iterable.analytics.IterableAnalytics;
import com.solveren.macros.MacrosAnalytics;
import com.solveren.move.analytics.MoveAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeAnalyticsReducer_Factory implements Factory<HomeAnalyticsReducer> {
  private final Provider<MacrosAnalytics> macrosAnalyticsProvider;

  private final Provider<EngagementQuizAnalytics> engagementQuizAnalyticsProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  /**
   * This provider fills the reducer's fourth parameter, legacyMixpanelClient. No qualifier marks
   * it (the qualifier metadata is empty), so it comes from the plain binding of its type.
   */
  private final Provider<MixpanelClient> legacyMixpanelClientProvider;

  private final Provider<IterableAnalytics> iterableAnalyticsProvider;

  private final Provider<MoveAnalytics> moveAnalyticsProvider;

  public HomeAnalyticsReducer_Factory(Provider<MacrosAnalytics> macrosAnalyticsProvider,
      Provider<EngagementQuizAnalytics> engagementQuizAnalyticsProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<MixpanelClient> legacyMixpanelClientProvider,
      Provider<IterableAnalytics> iterableAnalyticsProvider,
      Provider<MoveAnalytics> moveAnalyticsProvider) {
    this.macrosAnalyticsProvider = macrosAnalyticsProvider;
    this.engagementQuizAnalyticsProvider = engagementQuizAnalyticsProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.legacyMixpanelClientProvider = legacyMixpanelClientProvider;
    this.iterableAnalyticsProvider = iterableAnalyticsProvider;
    this.moveAnalyticsProvider = moveAnalyticsProvider;
  }

  @Override
  public HomeAnalyticsReducer get() {
    // Providers are called from left to right. If one throws, the later ones are never asked and
    // no reducer is built.
    return newInstance(macrosAnalyticsProvider.get(), engagementQuizAnalyticsProvider.get(), internalAnalyticsClientProvider.get(), legacyMixpanelClientProvider.get(), iterableAnalyticsProvider.get(), moveAnalyticsProvider.get());
  }

  public static HomeAnalyticsReducer_Factory create(
      Provider<MacrosAnalytics> macrosAnalyticsProvider,
      Provider<EngagementQuizAnalytics> engagementQuizAnalyticsProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<MixpanelClient> legacyMixpanelClientProvider,
      Provider<IterableAnalytics> iterableAnalyticsProvider,
      Provider<MoveAnalytics> moveAnalyticsProvider) {
    return new HomeAnalyticsReducer_Factory(macrosAnalyticsProvider, engagementQuizAnalyticsProvider, internalAnalyticsClientProvider, legacyMixpanelClientProvider, iterableAnalyticsProvider, moveAnalyticsProvider);
  }

  /**
   * Skips the providers completely, so a caller that already holds the six values can build a
   * reducer directly, with a new instance on every call.
   */
  public static HomeAnalyticsReducer newInstance(MacrosAnalytics macrosAnalytics,
      EngagementQuizAnalytics engagementQuizAnalytics,
      InternalAnalyticsClient internalAnalyticsClient, MixpanelClient legacyMixpanelClient,
      IterableAnalytics iterableAnalytics, MoveAnalytics moveAnalytics) {
    return new HomeAnalyticsReducer(macrosAnalytics, engagementQuizAnalytics, internalAnalyticsClient, legacyMixpanelClient, iterableAnalytics, moveAnalytics);
  }
}
