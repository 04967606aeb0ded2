/*
 * Fills the viewModelFactory field of a MedicationPlanFragment. injectMembers takes one
 * MedicationPlanViewModelFactory from the stored provider and passes it to the static
 * injectViewModelFactory, which assigns it directly to the fragment's field and overwrites any
 * earlier value.
 */
package com.solveren.ui.medication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationPlanFragment_MembersInjector implements MembersInjector<MedicationPlanFragment> {
  private final Provider<MedicationPlanViewModelFactory> viewModelFactoryProvider;

  public MedicationPlanFragment_MembersInjector(
      Provider<MedicationPlanViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MedicationPlanFragment> create(
      Provider<MedicationPlanViewModelFactory> viewModelFactoryProvider) {
    return new MedicationPlanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MedicationPlanFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can also be called on its own to place a chosen factory into a fragment without any provider.
   */
  public static void injectViewModelFactory(MedicationPlanFragment instance,
      MedicationPlanViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
