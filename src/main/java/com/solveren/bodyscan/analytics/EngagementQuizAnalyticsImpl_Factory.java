/*
 * Supplies EngagementQuizAnalyticsImpl objects under Dagger's Factory contract. The factory holds
 * one provider for the analytics client; get resolves it and delegates to newInstance, which calls
 * the constructor directly.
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
public final class EngagementQuizAnalyticsImpl_Factory implements Factory<EngagementQuizAnalyticsImpl> {
  // Resolved lazily, once per get call, so building the factory does not touch the analytics
  // client.
  private final Provider<InternalAnalyticsClient> analyticsClientProvider;

  public EngagementQuizAnalyticsImpl_Factory(
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public EngagementQuizAnalyticsImpl get() {
    // Returns a fresh EngagementQuizAnalyticsImpl on every call, because this factory keeps no
    // instance of its own.
    return newInstance(analyticsClientProvider.get());
  }

  public static EngagementQuizAnalyticsImpl_Factory create(
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    return new EngagementQuizAnalyticsImpl_Factory(analyticsClientProvider);
  }

  public static EngagementQuizAnalyticsImpl newInstance(InternalAnalyticsClient analyticsClient) {
    // Direct construction path for callers that already hold a client.
    return new EngagementQuizAnalyticsImpl(analyticsClient);
  }
}
