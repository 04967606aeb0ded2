/*
 * Supplies MedicationRemindersSettingsViewModel.FactoryBuilder, a nested builder type, from a
 * MedicationRemindersSettingsReducer provider. get() resolves the reducer and newInstance calls
 * the builder's one-argument constructor with it.
 */
package com.solveren.telehealth.reminders;

import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationRemindersSettingsViewModel_FactoryBuilder_Factory implements Factory<MedicationRemindersSettingsViewModel.FactoryBuilder> {
  /**
   * The reducer is the builder's only dependency, and it is resolved again on each get() call.
   */
  private final Provider<MedicationRemindersSettingsReducer> reducerProvider;

  public MedicationRemindersSettingsViewModel_FactoryBuilder_Factory(
      Provider<MedicationRemindersSettingsReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public MedicationRemindersSettingsViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get());
  }

  public static MedicationRemindersSettingsViewModel_FactoryBuilder_Factory create(
      Provider<MedicationRemindersSettingsReducer> reducerProvider) {
    return new MedicationRemindersSettingsViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  /**
   * Returns the nested builder type, so the builder's constructor must be visible from this
   * package.
   */
  public static MedicationRemindersSettingsViewModel.FactoryBuilder newInstance(
      MedicationRemindersSettingsReducer reducer) {
    return new MedicationRemindersSettingsViewModel.FactoryBuilder(reducer);
  }
}
