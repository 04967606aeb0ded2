/*
 * Produces MaintenanceModeDetailsViewModel.FactoryBuilder objects, each built around a reducer
 * taken from the injected reducer provider. get calls the provider and passes the reducer to
 * newInstance, which constructs the builder. Each call to get yields a new builder.
 */
package com.solveren.maintenancemode.settings.maintenancemodedetails;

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
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MaintenanceModeDetailsViewModel_FactoryBuilder_Factory implements Factory<MaintenanceModeDetailsViewModel.FactoryBuilder> {
  private final Provider<MaintenanceModeDetailsReducer> reducerProvider;

  public MaintenanceModeDetailsViewModel_FactoryBuilder_Factory(
      Provider<MaintenanceModeDetailsReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public MaintenanceModeDetailsViewModel.FactoryBuilder get() {
    // The reducer is requested on every call, so the builder sees whatever instance the reducer
    // binding returns at that moment.
    return newInstance(reducerProvider.get());
  }

  public static MaintenanceModeDetailsViewModel_FactoryBuilder_Factory create(
      Provider<MaintenanceModeDetailsReducer> reducerProvider) {
    return new MaintenanceModeDetailsViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static MaintenanceModeDetailsViewModel.FactoryBuilder newInstance(
      MaintenanceModeDetailsReducer reducer) {
    return new MaintenanceModeDetailsViewModel.FactoryBuilder(reducer);
  }
}
