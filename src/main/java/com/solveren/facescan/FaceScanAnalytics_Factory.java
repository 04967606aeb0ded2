/*
 * Builds FaceScanAnalytics around an InternalAnalyticsClient. get reads the client provider and
 * constructs a new analytics object on each call. In the face scan component, the provider behind
 * it reads the client from Dependencies every time, so each reducer that asks gets its own
 * FaceScanAnalytics.
 */
package com.solveren.facescan;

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
public final class FaceScanAnalytics_Factory implements Factory<FaceScanAnalytics> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public FaceScanAnalytics_Factory(Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public FaceScanAnalytics get() {
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static FaceScanAnalytics_Factory create(Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new FaceScanAnalytics_Factory(internalAnalyticsClientProvider);
  }

  // Callers that already hold a client can call this directly and skip the providers.
  public static FaceScanAnalytics newInstance(InternalAnalyticsClient internalAnalyticsClient) {
    return new FaceScanAnalytics(internalAnalyticsClient);
  }
}
