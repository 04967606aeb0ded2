/*
 * Builds the Analytics value for the Dagger graph by taking a MixpanelClient and an
 * InternalAnalyticsClient from their providers and passing both to the companion's
 * provideAnalytics method. Each get() call asks both providers again and calls the module method
 * again, with no caching here. Any sharing of instances depends on how the providers are bound.
 */
package com.solveren.stresslogging;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.moodlogging.data.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StressLoggingComponent_MoodLoggingModule_Companion_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public StressLoggingComponent_MoodLoggingModule_Companion_ProvideAnalyticsFactory(
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public Analytics get() {
    // Java evaluates arguments left to right, so the Mixpanel provider is asked first. If either
    // provider throws, the module method never runs.
    return provideAnalytics(mixpanelClientProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static StressLoggingComponent_MoodLoggingModule_Companion_ProvideAnalyticsFactory create(
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new StressLoggingComponent_MoodLoggingModule_Companion_ProvideAnalyticsFactory(mixpanelClientProvider, internalAnalyticsClientProvider);
  }

  public static Analytics provideAnalytics(MixpanelClient mixpanelClient,
      InternalAnalyticsClient internalAnalyticsClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this static helper never receive a null Analytics.
    return Preconditions.checkNotNullFromProvides(StressLoggingComponent.MoodLoggingModule.Companion.provideAnalytics(mixpanelClient, internalAnalyticsClient));
  }
}
