/*
 * Dagger factory for MealInsight.Reducer, which combines an AiInsightReducer with a
 * MealInsight.LoadingReducer. It takes the type that MealInsight_LoadingReducer_Factory builds and
 * produces the type that MealInsightViewModel_FactoryBuilder_Factory consumes, so when these are
 * wired together the three form a chain from repo to view-model builder.
 */
package com.solveren.foodlogging.feedback.insight;

import com.solveren.ai.insights.AiInsightReducer;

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
public final class MealInsight_Reducer_Factory implements Factory<MealInsight.Reducer> {
  private final Provider<AiInsightReducer> insightReducerProvider;

  private final Provider<MealInsight.LoadingReducer> loadingReducerProvider;

  public MealInsight_Reducer_Factory(Provider<AiInsightReducer> insightReducerProvider,
      Provider<MealInsight.LoadingReducer> loadingReducerProvider) {
    this.insightReducerProvider = insightReducerProvider;
    this.loadingReducerProvider = loadingReducerProvider;
  }

  @Override
  public MealInsight.Reducer get() {
    // Both providers are read on every call, the insight reducer first, which matches the Reducer
    // constructor's parameter order.
    return newInstance(insightReducerProvider.get(), loadingReducerProvider.get());
  }

  public static MealInsight_Reducer_Factory create(
      Provider<AiInsightReducer> insightReducerProvider,
      Provider<MealInsight.LoadingReducer> loadingReducerProvider) {
    return new MealInsight_Reducer_Factory(insightReducerProvider, loadingReducerProvider);
  }

  public static MealInsight.Reducer newInstance(AiInsightReducer insightReducer,
      MealInsight.LoadingReducer loadingReducer) {
    return new MealInsight.Reducer(insightReducer, loadingReducer);
  }
}
