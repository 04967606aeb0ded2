/*
 * Supplies MaintenanceModeSettingsViewModel.FactoryBuilder objects, each wrapping a reducer taken
 * from the single provider this factory holds. get() resolves the reducer and hands it to
 * newInstance, which calls the FactoryBuilder constructor, so every get() returns a new builder
 * around whatever reducer the provider gives back.
 */
package com.solveren.maintenancemode.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MaintenanceModeSettingsViewModel_FactoryBuilder_Factory implements Factory<MaintenanceModeSettingsViewModel.FactoryBuilder> {
  private final Provider<MaintenanceModeSettingsReducer> reducerProvider;

  public MaintenanceModeSettingsViewModel_FactoryBuilder_Factory(
      Provider<MaintenanceModeSettingsReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public MaintenanceModeSettingsViewModel.FactoryBuilder get() {
    // The reducer provider is asked again on every call, so nothing is kept between builders here.
    return newInstance(reducerProvider.get());
  }

  public static MaintenanceModeSettingsViewModel_FactoryBuilder_Factory create(
      Provider<MaintenanceModeSettingsReducer> reducerProvider) {
    return new MaintenanceModeSettingsViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  /**
   * Also lets a builder be made around a reducer that already exists, with no provider involved.
   */
  public static MaintenanceModeSettingsViewModel.FactoryBuilder newInstance(
      MaintenanceModeSettingsReducer reducer) {
    return new MaintenanceModeSettingsViewModel.FactoryBuilder(reducer);
  }
}
