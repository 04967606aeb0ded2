/*
 * Dagger factory that builds a MealInsightViewModel.FactoryBuilder from a MealInsight.Reducer and
 * a FlowEffectRunner. create() only stores the two providers. get() takes one value from each
 * provider at call time and passes both to newInstance, which calls the builder's constructor, so
 * each get() returns a new builder. Whether the reducer and runner are shared between builders
 * depends on the providers passed in.
 */
package com.solveren.foodlogging.feedback.insight;

import com.solveren.tea.flows.FlowEffectRunner;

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
public final class MealInsightViewModel_FactoryBuilder_Factory implements Factory<MealInsightViewModel.FactoryBuilder> {
  private final Provider<MealInsight.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowEffectRunnerProvider;

  public MealInsightViewModel_FactoryBuilder_Factory(Provider<MealInsight.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.flowEffectRunnerProvider = flowEffectRunnerProvider;
  }

  @Override
  public MealInsightViewModel.FactoryBuilder get() {
    // The providers are read in the constructor's parameter order, reducer first and then runner.
    return newInstance(reducerProvider.get(), flowEffectRunnerProvider.get());
  }

  public static MealInsightViewModel_FactoryBuilder_Factory create(
      Provider<MealInsight.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    return new MealInsightViewModel_FactoryBuilder_Factory(reducerProvider, flowEffectRunnerProvider);
  }

  public static MealInsightViewModel.FactoryBuilder newInstance(MealInsight.Reducer reducer,
      FlowEffectRunner flowEffectRunner) {
    return new MealInsightViewModel.FactoryBuilder(reducer, flowEffectRunner);
  }
}
