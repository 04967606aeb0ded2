/*
 * Builds CompanionSettingsAnalyticsClientImpl objects from a provider of InternalAnalyticsClient.
 * The internal client is resolved through the stored provider each time get is called.
 */
package com.solveren.medication.companion.settings;

import com.solveren.analytics.internal.InternalAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanionSettingsAnalyticsClientImpl_Factory implements Factory<CompanionSettingsAnalyticsClientImpl> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public CompanionSettingsAnalyticsClientImpl_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  /**
   * Creates a new impl on every call. Any reuse comes from how this factory itself is bound.
   */
  @Override
  public CompanionSettingsAnalyticsClientImpl get() {
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static CompanionSettingsAnalyticsClientImpl_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new CompanionSettingsAnalyticsClientImpl_Factory(internalAnalyticsClientProvider);
  }

  /**
   * Lets callers that already hold a client build the impl directly, without going through a
   * provider.
   */
  public static CompanionSettingsAnalyticsClientImpl newInstance(
      InternalAnalyticsClient internalAnalyticsClient) {
    return new CompanionSettingsAnalyticsClientImpl(internalAnalyticsClient);
  }
}
