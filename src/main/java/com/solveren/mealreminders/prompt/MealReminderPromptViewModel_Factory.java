/*
 * Creates a MealReminderPromptViewModel from a FlowEffectRunner and a MealReminderPrompt.Reducer,
 * each taken from a Dagger Provider. get() resolves both providers at call time and passes them to
 * newInstance, which calls the view model constructor. The factory caches nothing, so every get()
 * produces a separate view model.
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
public final class MealReminderPromptViewModel_Factory implements Factory<MealReminderPromptViewModel> {
  private final Provider<FlowEffectRunner> effectRunnerProvider;

  private final Provider<MealReminderPrompt.Reducer> reducerProvider;

  public MealReminderPromptViewModel_Factory(Provider<FlowEffectRunner> effectRunnerProvider,
      Provider<MealReminderPrompt.Reducer> reducerProvider) {
    this.effectRunnerProvider = effectRunnerProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public MealReminderPromptViewModel get() {
    return newInstance(effectRunnerProvider.get(), reducerProvider.get());
  }

  public static MealReminderPromptViewModel_Factory create(
      Provider<FlowEffectRunner> effectRunnerProvider,
      Provider<MealReminderPrompt.Reducer> reducerProvider) {
    return new MealReminderPromptViewModel_Factory(effectRunnerProvider, reducerProvider);
  }

  /**
   * Arguments go effect runner first, then reducer, matching the view model constructor; the
   * builder factory in this package takes the same two types the other way round.
   */
  public static MealReminderPromptViewModel newInstance(FlowEffectRunner effectRunner,
      MealReminderPrompt.Reducer reducer) {
    return new MealReminderPromptViewModel(effectRunner, reducer);
  }
}
