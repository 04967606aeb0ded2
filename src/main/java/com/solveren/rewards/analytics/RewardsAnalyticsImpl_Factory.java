/*
 * Supplies RewardsAnalyticsImpl instances to the dependency graph: get() pulls one
 * InternalAnalyticsClient from the stored provider and hands it to the static newInstance, which
 * calls the constructor.
 */
package com.solveren.rewards.analytics;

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
public final class RewardsAnalyticsImpl_Factory implements Factory<RewardsAnalyticsImpl> {
  // The factory holds a provider rather than a client, so each get() looks up the client at that
  // moment.
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public RewardsAnalyticsImpl_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public RewardsAnalyticsImpl get() {
    return newInstance(internalAnalyticsClientProvider.get());
  }

  // Static entry point used to wire the factory; it only stores the provider and resolves nothing.
  public static RewardsAnalyticsImpl_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new RewardsAnalyticsImpl_Factory(internalAnalyticsClientProvider);
  }

  public static RewardsAnalyticsImpl newInstance(InternalAnalyticsClient internalAnalyticsClient) {
    return new RewardsAnalyticsImpl(internalAnalyticsClient);
  }
}
