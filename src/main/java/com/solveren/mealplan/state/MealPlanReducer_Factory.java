/*
 * Creates MealPlanReducer objects for Dagger from five providers: MealPlanRepo, RecipeRepo,
 * MealPlanAnalytics, Parameters and a ChannelRepository from the Sendbird messaging package.
 * create wraps them, get resolves all five in constructor order, and newInstance calls the
 * constructor. The factory keeps only the providers and caches no reducer.
 */
package com.solveren.mealplan.state;

import com.solveren.mealplan.analytics.MealPlanAnalytics;
import com.solveren.mealplan.repo.MealPlanRepo;
import com.solveren.messaging.sendbird.ChannelRepository;
import com.solveren.parameters.Parameters;
import com.solveren.recipe.repo.RecipeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanReducer_Factory implements Factory<MealPlanReducer> {
  private final Provider<MealPlanRepo> mealPlanRepoProvider;

  private final Provider<RecipeRepo> recipeRepoProvider;

  private final Provider<MealPlanAnalytics> analyticsProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Comes from the Sendbird messaging package; the reducer receives the ChannelRepository as its
   * last constructor argument.
   */
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public MealPlanReducer_Factory(Provider<MealPlanRepo> mealPlanRepoProvider,
      Provider<RecipeRepo> recipeRepoProvider, Provider<MealPlanAnalytics> analyticsProvider,
      Provider<Parameters> parametersProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.mealPlanRepoProvider = mealPlanRepoProvider;
    this.recipeRepoProvider = recipeRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.parametersProvider = parametersProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public MealPlanReducer get() {
    // Each call resolves all five providers and constructs a new MealPlanReducer, so a failure in
    // any provider's get propagates to the caller of this method.
    return newInstance(mealPlanRepoProvider.get(), recipeRepoProvider.get(), analyticsProvider.get(), parametersProvider.get(), channelRepositoryProvider.get());
  }

  public static MealPlanReducer_Factory create(Provider<MealPlanRepo> mealPlanRepoProvider,
      Provider<RecipeRepo> recipeRepoProvider, Provider<MealPlanAnalytics> analyticsProvider,
      Provider<Parameters> parametersProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new MealPlanReducer_Factory(mealPlanRepoProvider, recipeRepoProvider, analyticsProvider, parametersProvider, channelRepositoryProvider);
  }

  /**
   * Builds the reducer from ready objects without providers, in the same argument order that get
   * uses.
   */
  public static MealPlanReducer newInstance(MealPlanRepo mealPlanRepo, RecipeRepo recipeRepo,
      MealPlanAnalytics analytics, Parameters parameters, ChannelRepository channelRepository) {
    return new MealPlanReducer(mealPlanRepo, recipeRepo, analytics, parameters, channelRepository);
  }
}
