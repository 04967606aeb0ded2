/*
 * Supplies RecipeToolNavigator objects, each built around the analytics client that the single
 * stored provider returns at the time get is called. create and the public constructor have the
 * same effect, and newInstance is the shared construction step.
 */
package com.solveren.recipe.search;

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
public final class RecipeToolNavigator_Factory implements Factory<RecipeToolNavigator> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public RecipeToolNavigator_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public RecipeToolNavigator get() {
    // The provider is queried on every call and a new navigator is made each time. Whether
    // successive navigators share one client depends on how that provider is bound.
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static RecipeToolNavigator_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new RecipeToolNavigator_Factory(internalAnalyticsClientProvider);
  }

  public static RecipeToolNavigator newInstance(InternalAnalyticsClient internalAnalyticsClient) {
    return new RecipeToolNavigator(internalAnalyticsClient);
  }
}
