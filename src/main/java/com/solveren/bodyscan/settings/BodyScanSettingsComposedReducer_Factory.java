/*
 * Dagger factory that assembles a BodyScanSettingsComposedReducer from two reducers: a
 * BodyScanSettingsScreenReducer and the Reducer nested in BodyScanFlowStepMode. get resolves both
 * providers and passes the values to newInstance, which calls the constructor. Each call therefore
 * yields a new composed reducer holding whatever instances those providers return.
 */
package com.solveren.bodyscan.settings;

import com.solveren.bodyscan.userflow.BodyScanFlowStepMode;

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
public final class BodyScanSettingsComposedReducer_Factory implements Factory<BodyScanSettingsComposedReducer> {
  private final Provider<BodyScanSettingsScreenReducer> settingsScreenReducerProvider;

  private final Provider<BodyScanFlowStepMode.Reducer> scanModeReducerProvider;

  public BodyScanSettingsComposedReducer_Factory(
      Provider<BodyScanSettingsScreenReducer> settingsScreenReducerProvider,
      Provider<BodyScanFlowStepMode.Reducer> scanModeReducerProvider) {
    this.settingsScreenReducerProvider = settingsScreenReducerProvider;
    this.scanModeReducerProvider = scanModeReducerProvider;
  }

  @Override
  public BodyScanSettingsComposedReducer get() {
    // The screen reducer is resolved before the scan-mode reducer. Whether these are shared
    // instances depends on how the providers are bound, not on this factory.
    return newInstance(settingsScreenReducerProvider.get(), scanModeReducerProvider.get());
  }

  public static BodyScanSettingsComposedReducer_Factory create(
      Provider<BodyScanSettingsScreenReducer> settingsScreenReducerProvider,
      Provider<BodyScanFlowStepMode.Reducer> scanModeReducerProvider) {
    return new BodyScanSettingsComposedReducer_Factory(settingsScreenReducerProvider, scanModeReducerProvider);
  }

  // The parameter order, screen reducer then scan-mode reducer, mirrors the constructor.
  public static BodyScanSettingsComposedReducer newInstance(
      BodyScanSettingsScreenReducer settingsScreenReducer, BodyScanFlowStepMode.Reducer scanModeReducer) {
    return new BodyScanSettingsComposedReducer(settingsScreenReducer, scanModeReducer);
  }
}
