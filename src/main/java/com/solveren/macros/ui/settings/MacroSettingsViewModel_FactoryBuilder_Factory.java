/*
 * Supplies MacroSettingsViewModel.FactoryBuilder objects, each built around one
 * MacroSettingsReducer read from the reducer provider when get runs. create stores the provider
 * only, and newInstance is the one place that calls the FactoryBuilder constructor.
 */
package com.solveren.macros.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MacroSettingsViewModel_FactoryBuilder_Factory implements Factory<MacroSettingsViewModel.FactoryBuilder> {
  private final Provider<MacroSettingsReducer> reducerProvider;

  public MacroSettingsViewModel_FactoryBuilder_Factory(
      Provider<MacroSettingsReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public MacroSettingsViewModel.FactoryBuilder get() {
    // Each call returns a new builder. The reducer it holds is new as well only if the reducer
    // provider returns new ones.
    return newInstance(reducerProvider.get());
  }

  public static MacroSettingsViewModel_FactoryBuilder_Factory create(
      Provider<MacroSettingsReducer> reducerProvider) {
    return new MacroSettingsViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static MacroSettingsViewModel.FactoryBuilder newInstance(MacroSettingsReducer reducer) {
    return new MacroSettingsViewModel.FactoryBuilder(reducer);
  }
}
