/*
 * Builds CurriculumResetViewModel.FactoryBuilder objects from a CurriculumReset.Reducer and a
 * FlowEffectRunner. Each get() reads both providers and passes the values to newInstance, which
 * calls the builder constructor. Nothing is cached, so every call yields a new builder around
 * whatever the two providers return.
 */
package com.solveren.ui.debug.curriculumreset;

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
public final class CurriculumResetViewModel_FactoryBuilder_Factory implements Factory<CurriculumResetViewModel.FactoryBuilder> {
  // Supplies the reducer that the builder receives; CurriculumReset_Reducer_Factory is one factory
  // of this type.
  private final Provider<CurriculumReset.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public CurriculumResetViewModel_FactoryBuilder_Factory(
      Provider<CurriculumReset.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public CurriculumResetViewModel.FactoryBuilder get() {
    // The reducer is read before the effect runner, matching the parameter order of newInstance
    // and of the builder constructor.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static CurriculumResetViewModel_FactoryBuilder_Factory create(
      Provider<CurriculumReset.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new CurriculumResetViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  // Lets callers that already hold a reducer and an effect runner build the FactoryBuilder without
  // providers.
  public static CurriculumResetViewModel.FactoryBuilder newInstance(
      CurriculumReset.Reducer reducer, FlowEffectRunner effectRunner) {
    return new CurriculumResetViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
