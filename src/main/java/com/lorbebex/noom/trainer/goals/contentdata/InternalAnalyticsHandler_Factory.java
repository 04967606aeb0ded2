/*
 * Builds an InternalAnalyticsHandler for Dagger from a single analytics client provider. Each call
 * to get reads the provider and passes the client to newInstance. The factory caches nothing, so
 * each call produces a new handler. Whether the client instance is shared between handlers depends
 * on its provider.
 */
package com.lorbebex.noom.trainer.goals.contentdata;

import com.solveren.analytics.internal.InternalAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalAnalyticsHandler_Factory implements Factory<InternalAnalyticsHandler> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public InternalAnalyticsHandler_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public InternalAnalyticsHandler get() {
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static InternalAnalyticsHandler_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new InternalAnalyticsHandler_Factory(internalAnalyticsClientProvider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static InternalAnalyticsHandler newInstance(
      InternalAnalyticsClient internalAnalyticsClient) {
    return new InternalAnalyticsHandler(internalAnalyticsClient);
  }
}
