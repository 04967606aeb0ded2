/*
 * Supplies Dagger with TreatDayAnalyticsImpl objects built from an InternalAnalyticsClient and a
 * MixpanelClient. create stores the two providers. Each get call pulls a value from both providers
 * and passes them to newInstance, so every call returns a new object and nothing is cached in this
 * class.
 */
package com.solveren.treatday.analytics;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;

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
public final class TreatDayAnalyticsImpl_Factory implements Factory<TreatDayAnalyticsImpl> {
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  public TreatDayAnalyticsImpl_Factory(Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  @Override
  public TreatDayAnalyticsImpl get() {
    // The providers are queried in constructor-parameter order, analytics first and then the
    // Mixpanel client.
    return newInstance(analyticsProvider.get(), mixpanelClientProvider.get());
  }

  public static TreatDayAnalyticsImpl_Factory create(
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new TreatDayAnalyticsImpl_Factory(analyticsProvider, mixpanelClientProvider);
  }

  // Lets a caller that already holds both clients build the object without going through
  // providers.
  public static TreatDayAnalyticsImpl newInstance(InternalAnalyticsClient analytics,
      MixpanelClient mixpanelClient) {
    return new TreatDayAnalyticsImpl(analytics, mixpanelClient);
  }
}
