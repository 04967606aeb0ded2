/*
 * Supplies TreatDaySchedulingViewModel.FactoryBuilder objects, the same type that
 * TreatDaySchedulingFragment_MembersInjector writes into the fragment's factory field. get() draws
 * a scheduling reducer and a FlowEffectRunner from their providers and hands both to the builder's
 * constructor via newInstance. create() is the static entry point that pairs the two providers
 * into a factory.
 */
package com.solveren.treatday.scheduling;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.treatday.scheduling.reducer.TreatDaySchedulingReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDaySchedulingViewModel_FactoryBuilder_Factory implements Factory<TreatDaySchedulingViewModel.FactoryBuilder> {
  private final Provider<TreatDaySchedulingReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public TreatDaySchedulingViewModel_FactoryBuilder_Factory(
      Provider<TreatDaySchedulingReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public TreatDaySchedulingViewModel.FactoryBuilder get() {
    // Each call builds a new builder around whatever reducer and runner the providers return at
    // that moment. The reducer is requested first.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static TreatDaySchedulingViewModel_FactoryBuilder_Factory create(
      Provider<TreatDaySchedulingReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new TreatDaySchedulingViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  public static TreatDaySchedulingViewModel.FactoryBuilder newInstance(TreatDaySchedulingReducer reducer,
      FlowEffectRunner effectRunner) {
    return new TreatDaySchedulingViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
