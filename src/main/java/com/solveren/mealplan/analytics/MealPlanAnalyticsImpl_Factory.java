/*
 * Builds MealPlanAnalyticsImpl objects for Dagger from two providers, one for a MixpanelClient and
 * one for an InternalAnalyticsClient. Callers obtain a factory through create and then call get
 * whenever an instance is needed. Code that already holds both clients can call newInstance
 * directly and skip the providers.
 */
package com.solveren.mealplan.analytics;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanAnalyticsImpl_Factory implements Factory<MealPlanAnalyticsImpl> {
  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public MealPlanAnalyticsImpl_Factory(Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public MealPlanAnalyticsImpl get() {
    // Each call asks both providers again and builds a new MealPlanAnalyticsImpl, so whether the
    // two clients are shared between instances depends on how those providers are scoped, not on
    // this factory.
    return newInstance(mixpanelClientProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static MealPlanAnalyticsImpl_Factory create(
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new MealPlanAnalyticsImpl_Factory(mixpanelClientProvider, internalAnalyticsClientProvider);
  }

  public static MealPlanAnalyticsImpl newInstance(MixpanelClient mixpanelClient,
      InternalAnalyticsClient internalAnalyticsClient) {
    return new MealPlanAnalyticsImpl(mixpanelClient, internalAnalyticsClient);
  }
}
