/*
 * Constructs the manual calorie adjustment view model's FactoryBuilder, wiring in a
 * ManualCalorieAdjustmentReducer and a FlowEffectRunner. The factory holds only the two providers.
 * Each get call resolves both, reducer first, and passes them to newInstance, so the returned
 * builders are distinct objects even when the providers hand back shared dependencies. create is a
 * static shortcut for the constructor.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment;

import com.solveren.tea.flows.FlowEffectRunner;
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.ManualCalorieAdjustmentReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManualCalorieAdjustmentViewModel_FactoryBuilder_Factory implements Factory<ManualCalorieAdjustmentViewModel.FactoryBuilder> {
  /**
   * Resolved on each get; if it throws, the effect runner provider is never queried, because the
   * newInstance arguments are evaluated left to right.
   */
  private final Provider<ManualCalorieAdjustmentReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  @Override
  public ManualCalorieAdjustmentViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public ManualCalorieAdjustmentViewModel_FactoryBuilder_Factory(
      Provider<ManualCalorieAdjustmentReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  public static ManualCalorieAdjustmentViewModel_FactoryBuilder_Factory create(
      Provider<ManualCalorieAdjustmentReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new ManualCalorieAdjustmentViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  public static ManualCalorieAdjustmentViewModel.FactoryBuilder newInstance(
      ManualCalorieAdjustmentReducer reducer, FlowEffectRunner effectRunner) {
    return new ManualCalorieAdjustmentViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
