/*
 * Dagger factory that builds SettingsViewModel.FactoryBuilder objects from a SettingsReducer and a
 * FlowEffectRunner. get resolves both providers and calls newInstance, which runs the builder's
 * constructor with the reducer first and the effect runner second.
 */
package com.solveren.ui.preferences;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.ui.preferences.reducer.SettingsReducer;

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
public final class SettingsViewModel_FactoryBuilder_Factory implements Factory<SettingsViewModel.FactoryBuilder> {
  private final Provider<SettingsReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public SettingsViewModel_FactoryBuilder_Factory(Provider<SettingsReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  // Calls get on both providers on every request, so no builder is cached here.
  @Override
  public SettingsViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static SettingsViewModel_FactoryBuilder_Factory create(
      Provider<SettingsReducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
    return new SettingsViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  // Builds a builder from ready values, with no providers involved.
  public static SettingsViewModel.FactoryBuilder newInstance(SettingsReducer reducer,
      FlowEffectRunner effectRunner) {
    return new SettingsViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
