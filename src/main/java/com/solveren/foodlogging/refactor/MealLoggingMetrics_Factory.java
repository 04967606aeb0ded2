/*
 * Supplies MealLoggingMetrics by calling its constructor with an access-code repository, a session
 * store, an analytics client and a food database provider. Each input is read from its own
 * Provider on every get(), so each call builds a new MealLoggingMetrics. The static create() and
 * newInstance() give the provider-backed form and direct construction from values already held.
 */
package com.solveren.foodlogging.refactor;

import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.food.FoodDatabaseProvider;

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
public final class MealLoggingMetrics_Factory implements Factory<MealLoggingMetrics> {
  // Only providers are stored, so the four inputs are resolved again on each get().
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<FoodDatabaseProvider> foodDatabaseProvider;

  public MealLoggingMetrics_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<FoodDatabaseProvider> foodDatabaseProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.mealLoggingSessionStoreProvider = mealLoggingSessionStoreProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.foodDatabaseProvider = foodDatabaseProvider;
  }

  // The providers are resolved in constructor order: access codes, session store, analytics
  // client, food database.
  @Override
  public MealLoggingMetrics get() {
    return newInstance(accessCodeRepoProvider.get(), mealLoggingSessionStoreProvider.get(), mixpanelClientProvider.get(), foodDatabaseProvider.get());
  }

  public static MealLoggingMetrics_Factory create(
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<FoodDatabaseProvider> foodDatabaseProvider) {
    return new MealLoggingMetrics_Factory(accessCodeRepoProvider, mealLoggingSessionStoreProvider, mixpanelClientProvider, foodDatabaseProvider);
  }

  // The arguments are passed straight to the MealLoggingMetrics constructor in the same order.
  public static MealLoggingMetrics newInstance(AccessCodeRepo accessCodeRepo,
      MealLoggingSessionStore mealLoggingSessionStore, MixpanelClient mixpanelClient,
      FoodDatabaseProvider foodDatabaseProvider) {
    return new MealLoggingMetrics(accessCodeRepo, mealLoggingSessionStore, mixpanelClient, foodDatabaseProvider);
  }
}
