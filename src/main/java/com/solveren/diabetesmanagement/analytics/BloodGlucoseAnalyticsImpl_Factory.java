/*
 * Builds BloodGlucoseAnalyticsImpl around an InternalAnalyticsClient. get() takes a client from
 * the held provider and passes it to newInstance, which calls the constructor. create only wraps
 * the provider, and newInstance can be used directly when a client is already at hand.
 */
package com.solveren.diabetesmanagement.analytics;

import com.solveren.analytics.internal.InternalAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BloodGlucoseAnalyticsImpl_Factory implements Factory<BloodGlucoseAnalyticsImpl> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public BloodGlucoseAnalyticsImpl_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public BloodGlucoseAnalyticsImpl get() {
    // Each call returns a new analytics object, and the client is looked up again every time
    // rather than kept here.
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static BloodGlucoseAnalyticsImpl_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new BloodGlucoseAnalyticsImpl_Factory(internalAnalyticsClientProvider);
  }

  public static BloodGlucoseAnalyticsImpl newInstance(InternalAnalyticsClient internalAnalyticsClient) {
    return new BloodGlucoseAnalyticsImpl(internalAnalyticsClient);
  }
}
