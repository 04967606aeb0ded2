/*
 * Builds BodyScanAnalyticsClientImpl objects under Dagger's Factory contract. create wraps a
 * provider of the analytics client, and each get call pulls a client from it and passes it to
 * newInstance, which runs the constructor.
 */
package com.solveren.bodyscan.analytics;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyScanAnalyticsClientImpl_Factory implements Factory<BodyScanAnalyticsClientImpl> {
  // Kept for the factory's whole lifetime and queried again on every get call, not once when the
  // factory is built.
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public BodyScanAnalyticsClientImpl_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public BodyScanAnalyticsClientImpl get() {
    // Each call constructs a new BodyScanAnalyticsClientImpl. Whether the client inside is shared
    // depends on how the supplied provider is bound.
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static BodyScanAnalyticsClientImpl_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new BodyScanAnalyticsClientImpl_Factory(internalAnalyticsClientProvider);
  }

  public static BodyScanAnalyticsClientImpl newInstance(
      InternalAnalyticsClient internalAnalyticsClient) {
    // Lets a caller that already holds a client skip the provider entirely.
    return new BodyScanAnalyticsClientImpl(internalAnalyticsClient);
  }
}
