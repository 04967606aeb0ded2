/*
 * Dagger factory that creates a RemindersViewModel.FactoryBuilder from a reducer and an effect
 * runner. get draws both from their providers and calls newInstance, which returns a new builder
 * on each call with nothing cached here.
 */
package com.solveren.ui.reminders;

import com.solveren.reminders.RemindersReducer;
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
public final class RemindersViewModel_FactoryBuilder_Factory implements Factory<RemindersViewModel.FactoryBuilder> {
  private final Provider<RemindersReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public RemindersViewModel_FactoryBuilder_Factory(Provider<RemindersReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public RemindersViewModel.FactoryBuilder get() {
    // Each call queries both providers and returns a new builder.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static RemindersViewModel_FactoryBuilder_Factory create(
      Provider<RemindersReducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
    return new RemindersViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  // Lets callers build a builder from values they already hold, without going through providers.
  public static RemindersViewModel.FactoryBuilder newInstance(RemindersReducer reducer,
      FlowEffectRunner effectRunner) {
    return new RemindersViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
