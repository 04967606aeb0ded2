/*
 * Builds a StressNavigationReducer around an InternalAnalyticsClient taken from the stored
 * provider. get() and the static newInstance share one construction path, and each call returns a
 * new reducer.
 */
package com.solveren.stresslogging.logger;

import com.solveren.analytics.internal.InternalAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StressNavigationReducer_Factory implements Factory<StressNavigationReducer> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public StressNavigationReducer_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public StressNavigationReducer get() {
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static StressNavigationReducer_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    // create stores the provider without calling it, so building this factory never triggers
    // creation of the analytics client.
    return new StressNavigationReducer_Factory(internalAnalyticsClientProvider);
  }

  public static StressNavigationReducer newInstance(
      InternalAnalyticsClient internalAnalyticsClient) {
    // The constructor receives the client exactly as given, with no null check here.
    return new StressNavigationReducer(internalAnalyticsClient);
  }
}
