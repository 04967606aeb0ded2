/*
 * Sets the viewModelFactory field of a MedicationIntakeActivity. injectMembers requests a
 * MedicationIntakeViewModelFactory from the stored provider each time it runs and passes it to the
 * static injectViewModelFactory, which writes it straight into the activity field without checks.
 */
package com.solveren.ui.medication.intake;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationIntakeActivity_MembersInjector implements MembersInjector<MedicationIntakeActivity> {
  /**
   * Held unresolved, so a second injectMembers call on the same activity fetches a factory again
   * and replaces the field.
   */
  private final Provider<MedicationIntakeViewModelFactory> viewModelFactoryProvider;

  public MedicationIntakeActivity_MembersInjector(
      Provider<MedicationIntakeViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MedicationIntakeActivity> create(
      Provider<MedicationIntakeViewModelFactory> viewModelFactoryProvider) {
    return new MedicationIntakeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MedicationIntakeActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MedicationIntakeActivity instance,
      MedicationIntakeViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
