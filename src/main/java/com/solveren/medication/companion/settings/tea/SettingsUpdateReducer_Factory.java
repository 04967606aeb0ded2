/*
 * Builds SettingsUpdateReducer objects by combining a TurnOffFlowReducer and an
 * EditingFlowReducer, each drawn from its own provider. It forms the middle layer between the
 * top-level Reducer and the two flow reducers.
 */
package com.solveren.medication.companion.settings.tea;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsUpdateReducer_Factory implements Factory<SettingsUpdateReducer> {
  private final Provider<TurnOffFlowReducer> turnOffFlowReducerProvider;

  private final Provider<EditingFlowReducer> editingFlowReducerProvider;

  public SettingsUpdateReducer_Factory(Provider<TurnOffFlowReducer> turnOffFlowReducerProvider,
      Provider<EditingFlowReducer> editingFlowReducerProvider) {
    this.turnOffFlowReducerProvider = turnOffFlowReducerProvider;
    this.editingFlowReducerProvider = editingFlowReducerProvider;
  }

  @Override
  public SettingsUpdateReducer get() {
    // The turn-off reducer is resolved before the editing reducer, and both are resolved fresh for
    // each new SettingsUpdateReducer.
    return newInstance(turnOffFlowReducerProvider.get(), editingFlowReducerProvider.get());
  }

  public static SettingsUpdateReducer_Factory create(
      Provider<TurnOffFlowReducer> turnOffFlowReducerProvider,
      Provider<EditingFlowReducer> editingFlowReducerProvider) {
    return new SettingsUpdateReducer_Factory(turnOffFlowReducerProvider, editingFlowReducerProvider);
  }

  /**
   * Parameter order matches the constructor: turn-off flow first, then editing flow.
   */
  public static SettingsUpdateReducer newInstance(TurnOffFlowReducer turnOffFlowReducer,
      EditingFlowReducer editingFlowReducer) {
    return new SettingsUpdateReducer(turnOffFlowReducer, editingFlowReducer);
  }
}
