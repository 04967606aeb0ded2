/*
 * Dagger factory that builds CalorieBudgetBarAnalyticsImpl from a provider of
 * InternalAnalyticsClient: create wraps the provider, and get pulls a client from it and passes it
 * to newInstance.
 */
package com.solveren.macros.budgetbar;

import com.solveren.analytics.internal.InternalAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalorieBudgetBarAnalyticsImpl_Factory implements Factory<CalorieBudgetBarAnalyticsImpl> {
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  public CalorieBudgetBarAnalyticsImpl_Factory(Provider<InternalAnalyticsClient> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CalorieBudgetBarAnalyticsImpl get() {
    // A client is requested from the provider on each call; whether it is the same instance
    // depends on that provider's binding.
    return newInstance(analyticsProvider.get());
  }

  public static CalorieBudgetBarAnalyticsImpl_Factory create(
      Provider<InternalAnalyticsClient> analyticsProvider) {
    return new CalorieBudgetBarAnalyticsImpl_Factory(analyticsProvider);
  }

  public static CalorieBudgetBarAnalyticsImpl newInstance(InternalAnalyticsClient analytics) {
    return new CalorieBudgetBarAnalyticsImpl(analytics);
  }
}
