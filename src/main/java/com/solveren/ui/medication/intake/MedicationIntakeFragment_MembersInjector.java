/*
 * Gives a MedicationIntakeFragment its MedicationService. Unlike the other injectors here, this
 * one hands over the service itself rather than a view-model factory. injectMembers resolves
 * medicationServiceProvider, and injectMedicationService assigns the result to the fragment's
 * medicationService field, replacing any earlier value.
 */
package com.solveren.ui.medication.intake;

import com.solveren.service.MedicationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationIntakeFragment_MembersInjector implements MembersInjector<MedicationIntakeFragment> {
  private final Provider<MedicationService> medicationServiceProvider;

  public MedicationIntakeFragment_MembersInjector(
      Provider<MedicationService> medicationServiceProvider) {
    this.medicationServiceProvider = medicationServiceProvider;
  }

  public static MembersInjector<MedicationIntakeFragment> create(
      Provider<MedicationService> medicationServiceProvider) {
    return new MedicationIntakeFragment_MembersInjector(medicationServiceProvider);
  }

  @Override
  public void injectMembers(MedicationIntakeFragment instance) {
    injectMedicationService(instance, medicationServiceProvider.get());
  }

  /**
   * Static, so a service can be set on a fragment directly without going through the provider.
   */
  public static void injectMedicationService(MedicationIntakeFragment instance,
      MedicationService medicationService) {
    instance.medicationService = medicationService;
  }
}
