/*
 * Binds the telehealth medication repositories, reminder service and reminder alarm manager
 * interfaces to their implementation classes for Dagger. Injecting any of these interfaces yields
 * the matching implementation.
 */
package com.solveren.telehealth

import com.solveren.telehealth.medications.MedicationsRepo
import com.solveren.telehealth.medications.MedicationsRepoImpl
import com.solveren.telehealth.reminders.MedicationReminderAlarmManager
import com.solveren.telehealth.reminders.MedicationReminderAlarmManagerImpl
import com.solveren.telehealth.reminders.MedicationRemindersService
import com.solveren.telehealth.reminders.MedicationRemindersServiceImpl
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepoImpl
import com.solveren.telehealth.upcoming.UpcomingMedicationRepo
import com.solveren.telehealth.upcoming.UpcomingMedicationRepoImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class TelehealthAppModule {

  @Singleton
  @Binds
  abstract fun medicationsRepo(medicationsRepoImpl: MedicationsRepoImpl): MedicationsRepo

  @Singleton
  @Binds
  internal abstract fun upcomingMedicationRepo(impl: UpcomingMedicationRepoImpl): UpcomingMedicationRepo

  @Singleton
  @Binds
  internal abstract fun medicationRemindersSettingsRepo(impl: MedicationRemindersSettingsRepoImpl): MedicationRemindersSettingsRepo

  /**
   * These two bindings carry no scope. Each injection gets a new instance unless the
   * implementation class declares a scope itself.
   */
  @Binds
  internal abstract fun medicationRemindersService(impl: MedicationRemindersServiceImpl): MedicationRemindersService

  @Binds
  internal abstract fun reminderAlarmManager(impl: MedicationReminderAlarmManagerImpl): MedicationReminderAlarmManager
}
