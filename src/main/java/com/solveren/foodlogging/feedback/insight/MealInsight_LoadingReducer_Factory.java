/*
 * Dagger factory for MealInsight.LoadingReducer, whose only dependency is a MealInsightRepo. The
 * repo provider is read when get() runs, not when the factory is built, and newInstance hands the
 * repo to the reducer constructor, so every get() yields a new LoadingReducer.
 */
package com.solveren.foodlogging.feedback.insight;

import com.solveren.foodlogging.feedback.insight.repo.MealInsightRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MealInsight_LoadingReducer_Factory implements Factory<MealInsight.LoadingReducer> {
  private final Provider<MealInsightRepo> aiMealInsightRepoProvider;

  public MealInsight_LoadingReducer_Factory(Provider<MealInsightRepo> aiMealInsightRepoProvider) {
    this.aiMealInsightRepoProvider = aiMealInsightRepoProvider;
  }

  @Override
  public MealInsight.LoadingReducer get() {
    return newInstance(aiMealInsightRepoProvider.get());
  }

  public static MealInsight_LoadingReducer_Factory create(
      Provider<MealInsightRepo> aiMealInsightRepoProvider) {
    return new MealInsight_LoadingReducer_Factory(aiMealInsightRepoProvider);
  }

  // Because it is static, a caller that already holds a repo can build the reducer without any
  // provider; get() delegates here.
  public static MealInsight.LoadingReducer newInstance(MealInsightRepo aiMealInsightRepo) {
    return new MealInsight.LoadingReducer(aiMealInsightRepo);
  }
}
