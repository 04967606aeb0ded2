/*
 * Supplies a height adjustment fragment with its view model FactoryBuilder through Dagger field
 * injection. injectMembers asks the provider for a value on each call and passes it to the static
 * injectViewModels, which writes the fragment's viewModels field directly, so that field must be
 * reachable from this package.
 */
package com.lorbebex.noom.preferences.heightadjustment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HeightAdjustmentFragment_MembersInjector implements MembersInjector<HeightAdjustmentFragment> {
  /**
   * Queried once per injectMembers call; whether the fragment gets a shared or a new builder
   * depends on how this provider is bound.
   */
  private final Provider<HeightAdjustmentViewModel.FactoryBuilder> viewModelsProvider;

  @Override
  public void injectMembers(HeightAdjustmentFragment instance) {
    injectViewModels(instance, viewModelsProvider.get());
  }

  public HeightAdjustmentFragment_MembersInjector(Provider<HeightAdjustmentViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<HeightAdjustmentFragment> create(Provider<HeightAdjustmentViewModel.FactoryBuilder> viewModelsProvider) {
    return new HeightAdjustmentFragment_MembersInjector(viewModelsProvider);
  }

  @InjectedFieldSignature("com.lorbebex.noom.preferences.heightadjustment.HeightAdjustmentFragment.viewModels")
  public static void injectViewModels(HeightAdjustmentFragment instance,
      HeightAdjustmentViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
