/*
 * Provides MoodLoggingViewModel.FactoryBuilder objects to Dagger, each built from a
 * MoodLoggingReducer and a FlowEffectRunner. get() fetches both from the stored providers when
 * called and passes them to newInstance(), which invokes the FactoryBuilder constructor; create()
 * wraps the providers in a new factory. Nothing is cached here, so each get() yields a separate
 * builder.
 */
package com.solveren.moodlogging.domain.logging;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoodLoggingViewModel_FactoryBuilder_Factory implements Factory<MoodLoggingViewModel.FactoryBuilder> {
  private final Provider<MoodLoggingReducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowEffectRunnerProvider;

  @Override
  public MoodLoggingViewModel.FactoryBuilder get() {
    // The reducer comes first, matching the FactoryBuilder constructor; since Java evaluates
    // arguments left to right, its provider runs before the runner's.
    return newInstance(reducerProvider.get(), flowEffectRunnerProvider.get());
  }

  public MoodLoggingViewModel_FactoryBuilder_Factory(
      Provider<MoodLoggingReducer> reducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.flowEffectRunnerProvider = flowEffectRunnerProvider;
  }

  public static MoodLoggingViewModel_FactoryBuilder_Factory create(
      Provider<MoodLoggingReducer> reducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    return new MoodLoggingViewModel_FactoryBuilder_Factory(reducerProvider, flowEffectRunnerProvider);
  }

  public static MoodLoggingViewModel.FactoryBuilder newInstance(MoodLoggingReducer reducer,
      FlowEffectRunner flowEffectRunner) {
    return new MoodLoggingViewModel.FactoryBuilder(reducer, flowEffectRunner);
  }
}
