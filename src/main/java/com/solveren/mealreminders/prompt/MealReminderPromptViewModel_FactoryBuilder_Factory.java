/*
 * Supplies MealReminderPromptViewModel.FactoryBuilder instances, the type the prompt activity's
 * members injector assigns to its viewModels field. get() resolves a MealReminderPrompt.Reducer
 * and a FlowEffectRunner from their providers. It passes them to newInstance, which calls the
 * builder's constructor, so each get() yields a new builder.
 */
package com.solveren.mealreminders.prompt;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealReminderPromptViewModel_FactoryBuilder_Factory implements Factory<MealReminderPromptViewModel.FactoryBuilder> {
  private final Provider<MealReminderPrompt.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public MealReminderPromptViewModel_FactoryBuilder_Factory(
      Provider<MealReminderPrompt.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public MealReminderPromptViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static MealReminderPromptViewModel_FactoryBuilder_Factory create(
      Provider<MealReminderPrompt.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new MealReminderPromptViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  /**
   * Takes the reducer before the effect runner, the reverse of
   * MealReminderPromptViewModel_Factory; because the two types differ, a mismatch with the builder
   * constructor fails to compile instead of swapping values.
   */
  public static MealReminderPromptViewModel.FactoryBuilder newInstance(
      MealReminderPrompt.Reducer reducer, FlowEffectRunner effectRunner) {
    return new MealReminderPromptViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
