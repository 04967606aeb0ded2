/*
 * Builds a WorkoutViewModel from a WorkoutReducer and a FlowEffectRunner. get resolves both
 * providers at call time and hands the results to newInstance, which callers can also use directly
 * with objects they already have. Nothing is cached, so each get yields a new view model.
 */
package com.solveren.exercise.video.fiton.domain;

import com.solveren.exercise.video.fiton.domain.internal.WorkoutReducer;
import com.solveren.tea.flows.FlowEffectRunner;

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
    "rawtypes"
})
public final class WorkoutViewModel_Factory implements Factory<WorkoutViewModel> {
  private final Provider<WorkoutReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public WorkoutViewModel_Factory(Provider<WorkoutReducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public WorkoutViewModel get() {
    // Java evaluates arguments left to right, so the reducer is resolved before the effect runner,
    // matching the constructor's parameter order.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static WorkoutViewModel_Factory create(Provider<WorkoutReducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
    return new WorkoutViewModel_Factory(reducerProvider, effectRunnerProvider);
  }

  public static WorkoutViewModel newInstance(WorkoutReducer reducer, FlowEffectRunner effectRunner) {
    return new WorkoutViewModel(reducer, effectRunner);
  }
}
