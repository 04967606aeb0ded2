/*
 * Supplies QuickTopicsStateReducer objects for Dagger from a single InternalAnalyticsClient
 * provider. The provider is held from construction, and each get call reads it and builds a new
 * reducer through newInstance, so nothing is cached at this level.
 */
package com.solveren.messaging.quicktopics;

import com.solveren.analytics.internal.InternalAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickTopicsStateReducer_Factory implements Factory<QuickTopicsStateReducer> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public QuickTopicsStateReducer_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public QuickTopicsStateReducer get() {
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static QuickTopicsStateReducer_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new QuickTopicsStateReducer_Factory(internalAnalyticsClientProvider);
  }

  /**
   * Lets code that already holds an analytics client build a reducer without going through a
   * provider.
   */
  public static QuickTopicsStateReducer newInstance(
      InternalAnalyticsClient internalAnalyticsClient) {
    return new QuickTopicsStateReducer(internalAnalyticsClient);
  }
}
