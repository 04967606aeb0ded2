/*
 * Supplies MedicationPlanViewModelFactory objects, each built around a MedicationService. get()
 * hands the stored provider to provideInstance, which resolves the service and constructs a new
 * view-model factory on every call. create only wraps the provider, and
 * newMedicationPlanViewModelFactory constructs directly from a service already in hand.
 */
package com.solveren.ui.medication;

import com.solveren.service.MedicationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicationPlanViewModelFactory_Factory implements Factory<MedicationPlanViewModelFactory> {
  private final Provider<MedicationService> medicationServiceProvider;

  public MedicationPlanViewModelFactory_Factory(
      Provider<MedicationService> medicationServiceProvider) {
    this.medicationServiceProvider = medicationServiceProvider;
  }

  @Override
  public MedicationPlanViewModelFactory get() {
    return provideInstance(medicationServiceProvider);
  }

  public static MedicationPlanViewModelFactory_Factory create(
      Provider<MedicationService> medicationServiceProvider) {
    return new MedicationPlanViewModelFactory_Factory(medicationServiceProvider);
  }

  /**
   * Resolution happens here, at call time: if the provider's get() throws, this call throws and no
   * factory is returned.
   */
  public static MedicationPlanViewModelFactory provideInstance(
      Provider<MedicationService> medicationServiceProvider) {
    return new MedicationPlanViewModelFactory(medicationServiceProvider.get());
  }

  public static MedicationPlanViewModelFactory newMedicationPlanViewModelFactory(
      MedicationService medicationService) {
    return new MedicationPlanViewModelFactory(medicationService);
  }
}
