/*
 * Produces ReadingStreaksTracker instances for Dagger from two analytics clients. get resolves
 * both providers and passes the results to newInstance, which calls the constructor. create is a
 * static shortcut for the constructor. No instance is retained, so each get yields a new tracker.
 */
package com.solveren.service.readingstreaks;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReadingStreaksTracker_Factory implements Factory<ReadingStreaksTracker> {
  /**
   * The two client providers have different types, so they cannot be swapped by mistake without a
   * compile error.
   */
  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public ReadingStreaksTracker_Factory(Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public ReadingStreaksTracker get() {
    // The Mixpanel client is resolved before the internal client. This matches the parameter order
    // of newInstance.
    return newInstance(mixpanelClientProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static ReadingStreaksTracker_Factory create(Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new ReadingStreaksTracker_Factory(mixpanelClientProvider, internalAnalyticsClientProvider);
  }

  public static ReadingStreaksTracker newInstance(MixpanelClient mixpanelClient,
      InternalAnalyticsClient internalAnalyticsClient) {
    return new ReadingStreaksTracker(mixpanelClient, internalAnalyticsClient);
  }
}
