/*
 * Builds a BloodGlucoseAlertsSettingsViewModel from a BloodGlucoseAlertsSettingsReducer and a
 * FlowEffectRunner. Both dependencies are held as providers and resolved only in get(), which
 * passes their current values to newInstance. newInstance can also be called directly with
 * ready-made dependencies.
 */
package com.solveren.diabetesmanagement.alert;

import com.solveren.diabetesmanagement.alert.reducer.BloodGlucoseAlertsSettingsReducer;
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
public final class BloodGlucoseAlertsSettingsViewModel_Factory implements Factory<BloodGlucoseAlertsSettingsViewModel> {
  // A provider rather than a reducer, so a reducer is requested on every get().
  private final Provider<BloodGlucoseAlertsSettingsReducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowRunnerProvider;

  public BloodGlucoseAlertsSettingsViewModel_Factory(Provider<BloodGlucoseAlertsSettingsReducer> reducerProvider, Provider<FlowEffectRunner> flowRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.flowRunnerProvider = flowRunnerProvider;
  }

  @Override
  public BloodGlucoseAlertsSettingsViewModel get() {
    // The reducer is resolved before the runner, and each call builds a new view model.
    return newInstance(reducerProvider.get(), flowRunnerProvider.get());
  }

  public static BloodGlucoseAlertsSettingsViewModel_Factory create(Provider<BloodGlucoseAlertsSettingsReducer> reducerProvider, Provider<FlowEffectRunner> flowRunnerProvider) {
    // Wraps the two providers in a new factory; no dependency is resolved here.
    return new BloodGlucoseAlertsSettingsViewModel_Factory(reducerProvider, flowRunnerProvider);
  }

  public static BloodGlucoseAlertsSettingsViewModel newInstance(BloodGlucoseAlertsSettingsReducer reducer, FlowEffectRunner flowRunner) {
    // Arguments pass straight through in constructor order: the reducer first, then the runner.
    return new BloodGlucoseAlertsSettingsViewModel(reducer, flowRunner);
  }
}
