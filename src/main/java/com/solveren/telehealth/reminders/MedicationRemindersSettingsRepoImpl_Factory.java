/*
 * Builds MedicationRemindersSettingsRepoImpl from a Clock, an AccessCodeRepo, a MedicationsRepo, a
 * MedicationReminderAlarmManager and a MedicationRemindersService. get() resolves the five
 * providers in that order and passes the values through newInstance to the constructor. The repo
 * asks for the alarm manager and the service by their interface types, while other factories in
 * this package build the Impl classes, so this factory does not choose which implementation it
 * receives.
 */
package com.solveren.telehealth.reminders;

import com.solveren.account.AccessCodeRepo;
import com.solveren.system.Clock;
import com.solveren.telehealth.medications.MedicationsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationRemindersSettingsRepoImpl_Factory implements Factory<MedicationRemindersSettingsRepoImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<MedicationsRepo> medicationsRepoProvider;

  /**
   * Typed as the MedicationReminderAlarmManager interface, not the Impl built by
   * MedicationReminderAlarmManagerImpl_Factory.
   */
  private final Provider<MedicationReminderAlarmManager> reminderAlarmManagerProvider;

  /**
   * Also an interface provider; MedicationRemindersServiceImpl_Factory builds a concrete class,
   * but this factory does not choose the implementation.
   */
  private final Provider<MedicationRemindersService> remindersServiceProvider;

  public MedicationRemindersSettingsRepoImpl_Factory(Provider<Clock> clockProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<MedicationsRepo> medicationsRepoProvider,
      Provider<MedicationReminderAlarmManager> reminderAlarmManagerProvider,
      Provider<MedicationRemindersService> remindersServiceProvider) {
    this.clockProvider = clockProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.medicationsRepoProvider = medicationsRepoProvider;
    this.reminderAlarmManagerProvider = reminderAlarmManagerProvider;
    this.remindersServiceProvider = remindersServiceProvider;
  }

  @Override
  public MedicationRemindersSettingsRepoImpl get() {
    // Nothing is cached, so each call constructs a fresh repo from freshly resolved providers.
    return newInstance(clockProvider.get(), accessCodeRepoProvider.get(), medicationsRepoProvider.get(), reminderAlarmManagerProvider.get(), remindersServiceProvider.get());
  }

  public static MedicationRemindersSettingsRepoImpl_Factory create(Provider<Clock> clockProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<MedicationsRepo> medicationsRepoProvider,
      Provider<MedicationReminderAlarmManager> reminderAlarmManagerProvider,
      Provider<MedicationRemindersService> remindersServiceProvider) {
    return new MedicationRemindersSettingsRepoImpl_Factory(clockProvider, accessCodeRepoProvider, medicationsRepoProvider, reminderAlarmManagerProvider, remindersServiceProvider);
  }

  public static MedicationRemindersSettingsRepoImpl newInstance(Clock clock,
      AccessCodeRepo accessCodeRepo, MedicationsRepo medicationsRepo,
      MedicationReminderAlarmManager reminderAlarmManager,
      MedicationRemindersService remindersService) {
    return new MedicationRemindersSettingsRepoImpl(clock, accessCodeRepo, medicationsRepo, reminderAlarmManager, remindersService);
  }
}
