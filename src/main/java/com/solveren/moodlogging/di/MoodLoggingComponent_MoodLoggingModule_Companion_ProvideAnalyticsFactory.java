/*
 * Supplies the mood logging Analytics object from two analytics clients by calling the module's
 * companion provideAnalytics method. It can be used as a Factory whose get() reads both providers
 * each time. It can also be used through the static provideAnalytics method, which the component
 * calls directly with clients it has already fetched.
 */
package com.solveren.moodlogging.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoodLoggingComponent_MoodLoggingModule_Companion_ProvideAnalyticsFactory implements Factory<Analytics> {
  // Not read until get(), so the clients are fetched only when an Analytics is actually requested.
  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public MoodLoggingComponent_MoodLoggingModule_Companion_ProvideAnalyticsFactory(
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public Analytics get() {
    // Fetches both clients fresh on every get(); the factory keeps no instance.
    return provideAnalytics(mixpanelClientProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static MoodLoggingComponent_MoodLoggingModule_Companion_ProvideAnalyticsFactory create(
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    // Makes a new, uncached factory object on each call.
    return new MoodLoggingComponent_MoodLoggingModule_Companion_ProvideAnalyticsFactory(mixpanelClientProvider, internalAnalyticsClientProvider);
  }

  public static Analytics provideAnalytics(MixpanelClient mixpanelClient,
      InternalAnalyticsClient internalAnalyticsClient) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(MoodLoggingComponent.MoodLoggingModule.Companion.provideAnalytics(mixpanelClient, internalAnalyticsClient));
  }
}
