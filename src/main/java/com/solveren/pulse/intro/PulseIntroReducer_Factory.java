/*
 * Creates PulseIntroReducer objects for Dagger, passing the single PulseAnalytics dependency taken
 * from its provider at each get call. The create method wraps the provider, and newInstance calls
 * the constructor directly.
 */
package com.solveren.pulse.intro;

import com.solveren.pulse.analytics.PulseAnalytics;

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
public final class PulseIntroReducer_Factory implements Factory<PulseIntroReducer> {
  private final Provider<PulseAnalytics> pulseAnalyticsProvider;

  public PulseIntroReducer_Factory(Provider<PulseAnalytics> pulseAnalyticsProvider) {
    this.pulseAnalyticsProvider = pulseAnalyticsProvider;
  }

  @Override
  public PulseIntroReducer get() {
    // Builds a new reducer on each call, so two callers get separate reducers unless something
    // above this factory caches them.
    return newInstance(pulseAnalyticsProvider.get());
  }

  public static PulseIntroReducer_Factory create(
      Provider<PulseAnalytics> pulseAnalyticsProvider) {
    return new PulseIntroReducer_Factory(pulseAnalyticsProvider);
  }

  public static PulseIntroReducer newInstance(PulseAnalytics pulseAnalytics) {
    return new PulseIntroReducer(pulseAnalytics);
  }
}
