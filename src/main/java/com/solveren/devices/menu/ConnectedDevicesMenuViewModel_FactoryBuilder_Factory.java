/*
 * Makes ConnectedDevicesMenuViewModel.FactoryBuilder instances, each wrapping one reducer taken
 * from a provider. This is the same type the menu activity injector stores in its viewModels
 * field.
 */
package com.solveren.devices.menu;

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
public final class ConnectedDevicesMenuViewModel_FactoryBuilder_Factory implements Factory<ConnectedDevicesMenuViewModel.FactoryBuilder> {
  private final Provider<ConnectedDevicesMenuReducer> reducerProvider;

  public ConnectedDevicesMenuViewModel_FactoryBuilder_Factory(
      Provider<ConnectedDevicesMenuReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public ConnectedDevicesMenuViewModel.FactoryBuilder get() {
    // The reducer is fetched on each call rather than at construction, so a builder receives
    // whatever the reducer provider returns at that moment.
    return newInstance(reducerProvider.get());
  }

  public static ConnectedDevicesMenuViewModel_FactoryBuilder_Factory create(
      Provider<ConnectedDevicesMenuReducer> reducerProvider) {
    return new ConnectedDevicesMenuViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  // Usable without any provider when a reducer is already built; it always returns a new builder.
  public static ConnectedDevicesMenuViewModel.FactoryBuilder newInstance(
      ConnectedDevicesMenuReducer reducer) {
    return new ConnectedDevicesMenuViewModel.FactoryBuilder(reducer);
  }
}
