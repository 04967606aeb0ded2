/*
 * Supplies MlNetworkFoodLookupRepo objects in two ways: lazily, through Provider-backed get(), or
 * directly, through newInstance. The constructor or create(...) stores ten providers. Each get()
 * asks every provider for a value at that moment and passes the values to newInstance, which calls
 * the repo constructor. Nothing is cached here, so every get() yields a new repo and reads all ten
 * providers again.
 */
package com.solveren.foodlogging.ai;

import com.solveren.account.AccessCodeRepo;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.lookup.FoodPortionExtractor;
import com.solveren.food.lookup.FoodSearchRepo;
import com.solveren.food.lookup.IngredientAlternativeStore;
import com.solveren.foodlogging.refactor.MealLoggingSessionStore;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MlNetworkFoodLookupRepo_Factory implements Factory<MlNetworkFoodLookupRepo> {
  /**
   * The fields hold providers rather than values; each one is resolved only inside get().
   */
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<AiLookupApi> aiLookupApiProvider;

  private final Provider<IngredientAlternativeStore> alternativeStoreProvider;

  private final Provider<FoodSearchRepo> foodSearchRepoProvider;

  private final Provider<FoodPortionExtractor> foodPortionExtractorProvider;

  private final Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<AiLoggingAnalytics> aiLoggingAnalyticsProvider;

  private final Provider<StandardUnitHelper> standardUnitHelperProvider;

  private final Provider<FoodDatabaseProvider> foodDatabaseProvider;

  /**
   * The constructor stores its arguments without null checks, so a null provider surfaces as a
   * NullPointerException only on the first get().
   */
  public MlNetworkFoodLookupRepo_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<AiLookupApi> aiLookupApiProvider,
      Provider<IngredientAlternativeStore> alternativeStoreProvider,
      Provider<FoodSearchRepo> foodSearchRepoProvider,
      Provider<FoodPortionExtractor> foodPortionExtractorProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<UserModelService> userModelServiceProvider,
      Provider<AiLoggingAnalytics> aiLoggingAnalyticsProvider,
      Provider<StandardUnitHelper> standardUnitHelperProvider,
      Provider<FoodDatabaseProvider> foodDatabaseProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.aiLookupApiProvider = aiLookupApiProvider;
    this.alternativeStoreProvider = alternativeStoreProvider;
    this.foodSearchRepoProvider = foodSearchRepoProvider;
    this.foodPortionExtractorProvider = foodPortionExtractorProvider;
    this.mealLoggingSessionStoreProvider = mealLoggingSessionStoreProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.aiLoggingAnalyticsProvider = aiLoggingAnalyticsProvider;
    this.standardUnitHelperProvider = standardUnitHelperProvider;
    this.foodDatabaseProvider = foodDatabaseProvider;
  }

  @Override
  public MlNetworkFoodLookupRepo get() {
    // Providers are called left to right in constructor-argument order, so any side effects happen
    // in that sequence. A provider that throws aborts construction before the later providers are
    // asked.
    return newInstance(accessCodeRepoProvider.get(), aiLookupApiProvider.get(), alternativeStoreProvider.get(), foodSearchRepoProvider.get(), foodPortionExtractorProvider.get(), mealLoggingSessionStoreProvider.get(), userModelServiceProvider.get(), aiLoggingAnalyticsProvider.get(), standardUnitHelperProvider.get(), foodDatabaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching.
   */
  public static MlNetworkFoodLookupRepo_Factory create(
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<AiLookupApi> aiLookupApiProvider,
      Provider<IngredientAlternativeStore> alternativeStoreProvider,
      Provider<FoodSearchRepo> foodSearchRepoProvider,
      Provider<FoodPortionExtractor> foodPortionExtractorProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<UserModelService> userModelServiceProvider,
      Provider<AiLoggingAnalytics> aiLoggingAnalyticsProvider,
      Provider<StandardUnitHelper> standardUnitHelperProvider,
      Provider<FoodDatabaseProvider> foodDatabaseProvider) {
    return new MlNetworkFoodLookupRepo_Factory(accessCodeRepoProvider, aiLookupApiProvider, alternativeStoreProvider, foodSearchRepoProvider, foodPortionExtractorProvider, mealLoggingSessionStoreProvider, userModelServiceProvider, aiLoggingAnalyticsProvider, standardUnitHelperProvider, foodDatabaseProvider);
  }

  /**
   * This path lets callers that already hold concrete values skip providers entirely. The
   * analytics parameter is typed as the AiLoggingAnalytics interface, so any implementation is
   * accepted, not only AiLoggingAnalyticsImpl.
   */
  public static MlNetworkFoodLookupRepo newInstance(AccessCodeRepo accessCodeRepo,
      AiLookupApi aiLookupApi, IngredientAlternativeStore alternativeStore,
      FoodSearchRepo foodSearchRepo, FoodPortionExtractor foodPortionExtractor,
      MealLoggingSessionStore mealLoggingSessionStore, UserModelService userModelService,
      AiLoggingAnalytics aiLoggingAnalytics, StandardUnitHelper standardUnitHelper,
      FoodDatabaseProvider foodDatabaseProvider) {
    return new MlNetworkFoodLookupRepo(accessCodeRepo, aiLookupApi, alternativeStore, foodSearchRepo, foodPortionExtractor, mealLoggingSessionStore, userModelService, aiLoggingAnalytics, standardUnitHelper, foodDatabaseProvider);
  }
}
