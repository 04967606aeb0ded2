/*
 * Supplies TelehealthAnalytics. get() reads an InternalAnalyticsClient from the stored provider
 * and passes it to newInstance, which constructs a new TelehealthAnalytics each time.
 */
package com.solveren.telehealth;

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
public final class TelehealthAnalytics_Factory implements Factory<TelehealthAnalytics> {
  // Only the provider is kept and the client is fetched on each get(), so later instances receive
  // whatever the provider returns at that moment.
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  public TelehealthAnalytics_Factory(Provider<InternalAnalyticsClient> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TelehealthAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TelehealthAnalytics_Factory create(Provider<InternalAnalyticsClient> analyticsProvider) {
    return new TelehealthAnalytics_Factory(analyticsProvider);
  }

  public static TelehealthAnalytics newInstance(InternalAnalyticsClient analytics) {
    return new TelehealthAnalytics(analytics);
  }
}
