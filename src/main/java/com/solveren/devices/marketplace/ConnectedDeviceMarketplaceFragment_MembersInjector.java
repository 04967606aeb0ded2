/*
 * Sets the one injectable field of ConnectedDeviceMarketplaceFragment, viewModels, from a provider
 * of ConnectedDeviceMarketplaceViewModel.FactoryBuilder. injectMembers fetches one value from the
 * provider on each call and stores it through the static injectViewModels. Callers holding a ready
 * builder can also call injectViewModels directly.
 */
package com.solveren.devices.marketplace;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConnectedDeviceMarketplaceFragment_MembersInjector implements MembersInjector<ConnectedDeviceMarketplaceFragment> {
  private final Provider<ConnectedDeviceMarketplaceViewModel.FactoryBuilder> viewModelsProvider;

  public ConnectedDeviceMarketplaceFragment_MembersInjector(
      Provider<ConnectedDeviceMarketplaceViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<ConnectedDeviceMarketplaceFragment> create(
      Provider<ConnectedDeviceMarketplaceViewModel.FactoryBuilder> viewModelsProvider) {
    return new ConnectedDeviceMarketplaceFragment_MembersInjector(viewModelsProvider);
  }

  @Override
  public void injectMembers(ConnectedDeviceMarketplaceFragment instance) {
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * Direct assignment without a null check. Calling injectMembers again on the same fragment
   * replaces the earlier builder with a new value from the provider.
   */
  @InjectedFieldSignature("com.solveren.devices.marketplace.ConnectedDeviceMarketplaceFragment.viewModels")
  public static void injectViewModels(ConnectedDeviceMarketplaceFragment instance,
      ConnectedDeviceMarketplaceViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
