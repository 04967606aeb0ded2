/*
 * Dagger factory for BodyScanSettingsViewModel that joins a BodyScanSettingsComposedReducer with a
 * FlowEffectRunner. get resolves both providers and calls newInstance, which calls the
 * constructor, so each call returns a new view model.
 */
package com.solveren.bodyscan.settings;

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
    "rawtypes",
})
public final class BodyScanSettingsViewModel_Factory implements Factory<BodyScanSettingsViewModel> {
  private final Provider<BodyScanSettingsComposedReducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowRunnerProvider;

  public BodyScanSettingsViewModel_Factory(Provider<BodyScanSettingsComposedReducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.flowRunnerProvider = flowRunnerProvider;
  }

  @Override
  public BodyScanSettingsViewModel get() {
    // The reducer is resolved before the effect runner, and both are fetched at call time. If the
    // reducer provider is unscoped, each view model comes with its own reducer instance.
    return newInstance(reducerProvider.get(), flowRunnerProvider.get());
  }

  public static BodyScanSettingsViewModel_Factory create(
      Provider<BodyScanSettingsComposedReducer> reducerProvider,
      Provider<FlowEffectRunner> flowRunnerProvider) {
    return new BodyScanSettingsViewModel_Factory(reducerProvider, flowRunnerProvider);
  }

  public static BodyScanSettingsViewModel newInstance(BodyScanSettingsComposedReducer reducer,
      FlowEffectRunner flowRunner) {
    // No provider is involved on this path, so callers must pass ready instances in the
    // constructor's order.
    return new BodyScanSettingsViewModel(reducer, flowRunner);
  }
}
