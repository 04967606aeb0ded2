/*
 * Produces ConnectedDeviceMarketplaceViewModel.FactoryBuilder objects, each holding a
 * ConnectedDeviceMarketplaceReducer. get pulls one reducer from the provider and forwards it to
 * newInstance, which constructs a new builder every time. Two get calls therefore give two
 * distinct builders even if the provider returns the same reducer both times.
 */
package com.solveren.devices.marketplace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectedDeviceMarketplaceViewModel_FactoryBuilder_Factory implements Factory<ConnectedDeviceMarketplaceViewModel.FactoryBuilder> {
  private final Provider<ConnectedDeviceMarketplaceReducer> reducerProvider;

  public ConnectedDeviceMarketplaceViewModel_FactoryBuilder_Factory(
      Provider<ConnectedDeviceMarketplaceReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public ConnectedDeviceMarketplaceViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get());
  }

  public static ConnectedDeviceMarketplaceViewModel_FactoryBuilder_Factory create(
      Provider<ConnectedDeviceMarketplaceReducer> reducerProvider) {
    return new ConnectedDeviceMarketplaceViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static ConnectedDeviceMarketplaceViewModel.FactoryBuilder newInstance(
      ConnectedDeviceMarketplaceReducer reducer) {
    return new ConnectedDeviceMarketplaceViewModel.FactoryBuilder(reducer);
  }
}
