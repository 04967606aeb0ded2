/*
 * Creates MealPlanRepoImpl objects for Dagger from nine providers: a Context, the meal plan and
 * dietary preferences APIs, a RecipeLoaderProvider, a UserModelService, an AccessCodeRepo,
 * Parameters, a Clock and a CoroutineScope. The constructor and create only store those providers.
 * Each get resolves all nine and passes them in order to newInstance, which forwards them
 * unchanged to the MealPlanRepoImpl constructor. No instance is cached here.
 */
package com.solveren.mealplan.repo;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.foodlogging.recipe.RecipeLoaderProvider;
import com.solveren.mealplan.api.DietaryPreferencesApi;
import com.solveren.mealplan.api.MealPlanApi;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanRepoImpl_Factory implements Factory<MealPlanRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MealPlanApi> mealPlanApiProvider;

  private final Provider<DietaryPreferencesApi> dietaryPreferencesApiProvider;

  /**
   * The field is a Provider of a RecipeLoaderProvider, so calling get on it yields the
   * RecipeLoaderProvider object that the repo receives, not a recipe loader itself.
   */
  private final Provider<RecipeLoaderProvider> recipeLoaderProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Supplies the CoroutineScope given to the repo as its last constructor argument, shareInScope;
   * this factory only forwards it.
   */
  private final Provider<CoroutineScope> shareInScopeProvider;

  /**
   * Nothing is resolved here, so building the factory touches none of the API, user model or
   * access-code objects until get runs.
   */
  public MealPlanRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<MealPlanApi> mealPlanApiProvider,
      Provider<DietaryPreferencesApi> dietaryPreferencesApiProvider,
      Provider<RecipeLoaderProvider> recipeLoaderProvider,
      Provider<UserModelService> userModelServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider, Provider<CoroutineScope> shareInScopeProvider) {
    this.contextProvider = contextProvider;
    this.mealPlanApiProvider = mealPlanApiProvider;
    this.dietaryPreferencesApiProvider = dietaryPreferencesApiProvider;
    this.recipeLoaderProvider = recipeLoaderProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.parametersProvider = parametersProvider;
    this.clockProvider = clockProvider;
    this.shareInScopeProvider = shareInScopeProvider;
  }

  @Override
  public MealPlanRepoImpl get() {
    // Every call resolves all nine providers and constructs a new MealPlanRepoImpl. Any sharing of
    // the repo has to come from the provider that wraps this factory.
    return newInstance(contextProvider.get(), mealPlanApiProvider.get(), dietaryPreferencesApiProvider.get(), recipeLoaderProvider.get(), userModelServiceProvider.get(), accessCodeRepoProvider.get(), parametersProvider.get(), clockProvider.get(), shareInScopeProvider.get());
  }

  /**
   * Because all nine provider types differ, passing them in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public static MealPlanRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<MealPlanApi> mealPlanApiProvider,
      Provider<DietaryPreferencesApi> dietaryPreferencesApiProvider,
      Provider<RecipeLoaderProvider> recipeLoaderProvider,
      Provider<UserModelService> userModelServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider, Provider<CoroutineScope> shareInScopeProvider) {
    return new MealPlanRepoImpl_Factory(contextProvider, mealPlanApiProvider, dietaryPreferencesApiProvider, recipeLoaderProvider, userModelServiceProvider, accessCodeRepoProvider, parametersProvider, clockProvider, shareInScopeProvider);
  }

  /**
   * Direct construction path used by get, which code holding ready-made dependencies can also call
   * without providers.
   */
  public static MealPlanRepoImpl newInstance(Context context, MealPlanApi mealPlanApi,
      DietaryPreferencesApi dietaryPreferencesApi, RecipeLoaderProvider recipeLoaderProvider,
      UserModelService userModelService, AccessCodeRepo accessCodeRepo, Parameters parameters,
      Clock clock, CoroutineScope shareInScope) {
    return new MealPlanRepoImpl(context, mealPlanApi, dietaryPreferencesApi, recipeLoaderProvider, userModelService, accessCodeRepo, parameters, clock, shareInScope);
  }
}
