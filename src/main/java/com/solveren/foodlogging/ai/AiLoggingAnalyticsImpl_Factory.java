/*
 * Dagger factory for AiLoggingAnalyticsImpl. The constructor stores the analytics-client provider;
 * each get() asks that provider for a client and passes it to newInstance, which always constructs
 * a new AiLoggingAnalyticsImpl. create is the static entry that generated components use to obtain
 * the factory.
 */
package com.solveren.foodlogging.ai;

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
public final class AiLoggingAnalyticsImpl_Factory implements Factory<AiLoggingAnalyticsImpl> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public AiLoggingAnalyticsImpl_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public AiLoggingAnalyticsImpl get() {
    // This is not memoized here: two get() calls yield two distinct analytics objects, though they
    // may share one client if its binding is scoped.
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static AiLoggingAnalyticsImpl_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new AiLoggingAnalyticsImpl_Factory(internalAnalyticsClientProvider);
  }

  public static AiLoggingAnalyticsImpl newInstance(InternalAnalyticsClient internalAnalyticsClient) {
    return new AiLoggingAnalyticsImpl(internalAnalyticsClient);
  }
}
