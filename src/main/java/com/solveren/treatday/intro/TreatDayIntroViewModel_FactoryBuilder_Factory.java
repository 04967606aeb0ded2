/*
 * Supplies Dagger with TreatDayIntroViewModel.FactoryBuilder objects, each built from a
 * TreatDayIntroReducer and a FlowEffectRunner. create wraps the two providers. get draws one value
 * from each provider, the reducer first, and hands them to newInstance, which calls the
 * FactoryBuilder constructor, so a new builder comes back on every get call.
 */
package com.solveren.treatday.intro;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.treatday.intro.reducer.TreatDayIntroReducer;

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
public final class TreatDayIntroViewModel_FactoryBuilder_Factory implements Factory<TreatDayIntroViewModel.FactoryBuilder> {
  // A provider is held here, not a reducer, so a reducer is obtained only when get is called.
  private final Provider<TreatDayIntroReducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowEffectRunnerProvider;

  public TreatDayIntroViewModel_FactoryBuilder_Factory(
      Provider<TreatDayIntroReducer> reducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.flowEffectRunnerProvider = flowEffectRunnerProvider;
  }

  @Override
  public TreatDayIntroViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get(), flowEffectRunnerProvider.get());
  }

  public static TreatDayIntroViewModel_FactoryBuilder_Factory create(
      Provider<TreatDayIntroReducer> reducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    return new TreatDayIntroViewModel_FactoryBuilder_Factory(reducerProvider, flowEffectRunnerProvider);
  }

  // Builds the FactoryBuilder for callers that already have a reducer and an effect runner and
  // need no providers.
  public static TreatDayIntroViewModel.FactoryBuilder newInstance(TreatDayIntroReducer reducer,
      FlowEffectRunner flowEffectRunner) {
    return new TreatDayIntroViewModel.FactoryBuilder(reducer, flowEffectRunner);
  }
}
