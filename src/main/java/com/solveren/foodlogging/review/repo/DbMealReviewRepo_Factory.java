/*
 * Supplies DbMealReviewRepo objects. Each get() resolves eleven dependencies and passes them by
 * position, through newInstance, to the constructor. The dependencies include stores and repos,
 * settings, a food entries table, a recipe item table provider, a tooltip repo, a preferences
 * DataStore and a CoroutineScope. create wires the providers into a new factory, and newInstance
 * bypasses providers entirely. Every provider is kept unresolved, so building the factory creates
 * none of these dependencies.
 */
package com.solveren.foodlogging.review.repo;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.android.calorific.database.CalorificSettings;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.lookup.FoodSearchRepo;
import com.solveren.food.lookup.IngredientAlternativeStore;
import com.solveren.food.lookup.MealLoggingRepo;
import com.solveren.foodlogging.recipe.RecipeItemTableProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DbMealReviewRepo_Factory implements Factory<DbMealReviewRepo> {
  private final Provider<IngredientAlternativeStore> alternativeStoreProvider;

  private final Provider<CalorificSettings> calorificSettingsProvider;

  private final Provider<CustomFoodNameExtractor> customFoodNameExtractorProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<FoodSearchRepo> foodSearchRepoProvider;

  private final Provider<MealLoggingRepo> mealLoggingRepoProvider;

  // This field is a provider of RecipeItemTableProvider objects. Its get() yields that object,
  // which is passed on unchanged as the recipeItemTable argument.
  private final Provider<RecipeItemTableProvider> recipeItemTableProvider;

  private final Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider;

  // The tooltip repo is resolved on its own. SharedPreferenceTooltipRepo also takes a
  // DataStore<Preferences>, and the bindings behind these providers decide whether it shares the
  // meal review preferences store below.
  private final Provider<TooltipRepo> tooltipRepoProvider;

  // The DataStore<Preferences> handed to the repo as mealReviewPreferences. This factory never
  // reads or writes it; it only passes it through.
  private final Provider<DataStore<Preferences>> mealReviewPreferencesProvider;

  // The scope is supplied, not created here. Whoever provides it therefore controls when any
  // coroutines launched in it are cancelled.
  private final Provider<CoroutineScope> scopeProvider;

  public DbMealReviewRepo_Factory(Provider<IngredientAlternativeStore> alternativeStoreProvider,
      Provider<CalorificSettings> calorificSettingsProvider,
      Provider<CustomFoodNameExtractor> customFoodNameExtractorProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<FoodSearchRepo> foodSearchRepoProvider,
      Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<RecipeItemTableProvider> recipeItemTableProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
      Provider<TooltipRepo> tooltipRepoProvider,
      Provider<DataStore<Preferences>> mealReviewPreferencesProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.alternativeStoreProvider = alternativeStoreProvider;
    this.calorificSettingsProvider = calorificSettingsProvider;
    this.customFoodNameExtractorProvider = customFoodNameExtractorProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.foodSearchRepoProvider = foodSearchRepoProvider;
    this.mealLoggingRepoProvider = mealLoggingRepoProvider;
    this.recipeItemTableProvider = recipeItemTableProvider;
    this.adaptiveFoodLoggingRepoProvider = adaptiveFoodLoggingRepoProvider;
    this.tooltipRepoProvider = tooltipRepoProvider;
    this.mealReviewPreferencesProvider = mealReviewPreferencesProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DbMealReviewRepo get() {
    // Providers are called left to right, once each per call, and the order must match
    // newInstance's parameters. If one throws, no repo is built and the providers after it are not
    // called.
    return newInstance(alternativeStoreProvider.get(), calorificSettingsProvider.get(), customFoodNameExtractorProvider.get(), foodEntriesTableProvider.get(), foodSearchRepoProvider.get(), mealLoggingRepoProvider.get(), recipeItemTableProvider.get(), adaptiveFoodLoggingRepoProvider.get(), tooltipRepoProvider.get(), mealReviewPreferencesProvider.get(), scopeProvider.get());
  }

  // Returns a new factory on every call; unlike the no-argument factories in this package, there
  // is no shared factory object.
  public static DbMealReviewRepo_Factory create(
      Provider<IngredientAlternativeStore> alternativeStoreProvider,
      Provider<CalorificSettings> calorificSettingsProvider,
      Provider<CustomFoodNameExtractor> customFoodNameExtractorProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<FoodSearchRepo> foodSearchRepoProvider,
      Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<RecipeItemTableProvider> recipeItemTableProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
      Provider<TooltipRepo> tooltipRepoProvider,
      Provider<DataStore<Preferences>> mealReviewPreferencesProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DbMealReviewRepo_Factory(alternativeStoreProvider, calorificSettingsProvider, customFoodNameExtractorProvider, foodEntriesTableProvider, foodSearchRepoProvider, mealLoggingRepoProvider, recipeItemTableProvider, adaptiveFoodLoggingRepoProvider, tooltipRepoProvider, mealReviewPreferencesProvider, scopeProvider);
  }

  // The parameter named recipeItemTable receives a RecipeItemTableProvider object, which the
  // constructor gets as is.
  public static DbMealReviewRepo newInstance(IngredientAlternativeStore alternativeStore,
      CalorificSettings calorificSettings, CustomFoodNameExtractor customFoodNameExtractor,
      FoodEntriesTable foodEntriesTable, FoodSearchRepo foodSearchRepo,
      MealLoggingRepo mealLoggingRepo, RecipeItemTableProvider recipeItemTable,
      AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo, TooltipRepo tooltipRepo,
      DataStore<Preferences> mealReviewPreferences, CoroutineScope scope) {
    return new DbMealReviewRepo(alternativeStore, calorificSettings, customFoodNameExtractor, foodEntriesTable, foodSearchRepo, mealLoggingRepo, recipeItemTable, adaptiveFoodLoggingRepo, tooltipRepo, mealReviewPreferences, scope);
  }
}
