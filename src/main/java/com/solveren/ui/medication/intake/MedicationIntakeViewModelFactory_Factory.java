/*
 * Builds MedicationIntakeViewModelFactory objects from a MedicationService provider. get() calls
 * provideInstance, which resolves the provider and constructs a new factory every time. create
 * wraps a provider in a new instance of this class, and newMedicationIntakeViewModelFactory takes
 * an existing service.
 */
package com.solveren.ui.medication.intake;

import com.solveren.service.MedicationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicationIntakeViewModelFactory_Factory implements Factory<MedicationIntakeViewModelFactory> {
  /**
   * Nothing here caches, so whether consecutive factories share one MedicationService depends only
   * on what this provider returns.
   */
  private final Provider<MedicationService> medicationServiceProvider;

  public MedicationIntakeViewModelFactory_Factory(
      Provider<MedicationService> medicationServiceProvider) {
    this.medicationServiceProvider = medicationServiceProvider;
  }

  @Override
  public MedicationIntakeViewModelFactory get() {
    return provideInstance(medicationServiceProvider);
  }

  public static MedicationIntakeViewModelFactory_Factory create(
      Provider<MedicationService> medicationServiceProvider) {
    return new MedicationIntakeViewModelFactory_Factory(medicationServiceProvider);
  }

  public static MedicationIntakeViewModelFactory provideInstance(
      Provider<MedicationService> medicationServiceProvider) {
    return new MedicationIntakeViewModelFactory(medicationServiceProvider.get());
  }

  public static MedicationIntakeViewModelFactory newMedicationIntakeViewModelFactory(
      MedicationService medicationService) {
    return new MedicationIntakeViewModelFactory(medicationService);
  }
}
