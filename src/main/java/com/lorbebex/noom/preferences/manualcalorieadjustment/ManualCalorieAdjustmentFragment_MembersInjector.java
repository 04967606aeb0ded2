/*
 * Sets the viewModels field of a manual calorie adjustment fragment to a FactoryBuilder obtained
 * from a provider. injectMembers draws one value per call and delegates to the static
 * injectViewModels, which can also be called directly to set the field without a provider.
 * Injecting twice overwrites the earlier builder.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ManualCalorieAdjustmentFragment_MembersInjector implements MembersInjector<ManualCalorieAdjustmentFragment> {
  private final Provider<ManualCalorieAdjustmentViewModel.FactoryBuilder> viewModelsProvider;

  @Override
  public void injectMembers(ManualCalorieAdjustmentFragment instance) {
    injectViewModels(instance, viewModelsProvider.get());
  }

  public ManualCalorieAdjustmentFragment_MembersInjector(
      Provider<ManualCalorieAdjustmentViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<ManualCalorieAdjustmentFragment> create(
      Provider<ManualCalorieAdjustmentViewModel.FactoryBuilder> viewModelsProvider) {
    return new ManualCalorieAdjustmentFragment_MembersInjector(viewModelsProvider);
  }

  /**
   * The string names the fragment field that this method assigns.
   */
  @InjectedFieldSignature("com.lorbebex.noom.preferences.manualcalorieadjustment.ManualCalorieAdjustmentFragment.viewModels")
  public static void injectViewModels(ManualCalorieAdjustmentFragment instance,
      ManualCalorieAdjustmentViewModel.FactoryBuilder viewModels) {
    // Plain field write with no null check, so whatever the provider returned, including null, is
    // stored as is.
    instance.viewModels = viewModels;
  }
}
