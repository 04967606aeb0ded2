/*
 * Fills the injectable fields of an existing MedicationRemindersReceiver instead of constructing
 * it. The ten providers are captured once through create() or the constructor. Each injectMembers
 * call then asks every provider for a value and writes it into the matching receiver field through
 * a static inject method. The static methods can also be called one at a time to set a single
 * field. Because they assign the fields directly, those receiver fields must be visible from this
 * package and cannot be private or final.
 */
package com.solveren.telehealth.reminders;

import android.app.AlarmManager;

import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo;
import com.solveren.telehealth.upcoming.UpcomingMedicationRepo;
import com.solveren.usertasks.DayTaskReader;
import com.solveren.util.coroutines.Io;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records that one dependency, the coroutine scope, is requested under the Io qualifier; the other
 * nine are unqualified.
 */
@QualifierMetadata({
    "com.solveren.util.coroutines.Io"
})
@DaggerGenerated
public final class MedicationRemindersReceiver_MembersInjector implements MembersInjector<MedicationRemindersReceiver> {
  // Each field holds a provider rather than a value, so the dependency is fetched again at every
  // injectMembers call.
  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  // Holds the provider for the Io-qualified CoroutineScope, so it can resolve to a different scope
  // than an unqualified CoroutineScope binding.
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<MedicationRemindersSettingsRepo> reminderSettingsRepoProvider;

  private final Provider<MedicationRemindersNotificationIntentFactory> intentFactoryProvider;

  private final Provider<UpcomingMedicationRepo> upcomingMedicationRepoProvider;

  private final Provider<MedicationRemindersAnalytics> medicationRemindersAnalyticsProvider;

  private final Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public MedicationRemindersReceiver_MembersInjector(Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<MedicationRemindersSettingsRepo> reminderSettingsRepoProvider,
      Provider<MedicationRemindersNotificationIntentFactory> intentFactoryProvider,
      Provider<UpcomingMedicationRepo> upcomingMedicationRepoProvider,
      Provider<MedicationRemindersAnalytics> medicationRemindersAnalyticsProvider,
      Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider) {
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.reminderSettingsRepoProvider = reminderSettingsRepoProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.upcomingMedicationRepoProvider = upcomingMedicationRepoProvider;
    this.medicationRemindersAnalyticsProvider = medicationRemindersAnalyticsProvider;
    this.medicationTrackerAvailabilityRepoProvider = medicationTrackerAvailabilityRepoProvider;
  }

  // Returns the MembersInjector interface rather than the concrete injector, so callers only see
  // injectMembers.
  public static MembersInjector<MedicationRemindersReceiver> create(
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<MedicationRemindersSettingsRepo> reminderSettingsRepoProvider,
      Provider<MedicationRemindersNotificationIntentFactory> intentFactoryProvider,
      Provider<UpcomingMedicationRepo> upcomingMedicationRepoProvider,
      Provider<MedicationRemindersAnalytics> medicationRemindersAnalyticsProvider,
      Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider) {
    return new MedicationRemindersReceiver_MembersInjector(clockProvider, parametersProvider, alarmManagerProvider, dayTaskReaderProvider, ioScopeProvider, reminderSettingsRepoProvider, intentFactoryProvider, upcomingMedicationRepoProvider, medicationRemindersAnalyticsProvider, medicationTrackerAvailabilityRepoProvider);
  }

  @Override
  public void injectMembers(MedicationRemindersReceiver instance) {
    injectClock(instance, clockProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
    injectDayTaskReader(instance, dayTaskReaderProvider.get());
    injectIoScope(instance, ioScopeProvider.get());
    injectReminderSettingsRepo(instance, reminderSettingsRepoProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectUpcomingMedicationRepo(instance, upcomingMedicationRepoProvider.get());
    injectMedicationRemindersAnalytics(instance, medicationRemindersAnalyticsProvider.get());
    injectMedicationTrackerAvailabilityRepo(instance, medicationTrackerAvailabilityRepoProvider.get());
  }

  // Each static injector overwrites its field with whatever it is given, including null; the
  // annotation string names the exact field it targets.
  @InjectedFieldSignature("com.solveren.telehealth.reminders.MedicationRemindersReceiver.clock")
  public static void injectClock(MedicationRemindersReceiver instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.telehealth.reminders.MedicationRemindersReceiver.parameters")
  public static void injectParameters(MedicationRemindersReceiver instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  // AlarmManager arrives the same way here as in the alarm manager and initializer factories, but
  // it is assigned after the receiver exists rather than passed to a constructor.
  @InjectedFieldSignature("com.solveren.telehealth.reminders.MedicationRemindersReceiver.alarmManager")
  public static void injectAlarmManager(MedicationRemindersReceiver instance,
      AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }

  @InjectedFieldSignature("com.solveren.telehealth.reminders.MedicationRemindersReceiver.dayTaskReader")
  public static void injectDayTaskReader(MedicationRemindersReceiver instance,
      DayTaskReader dayTaskReader) {
    instance.dayTaskReader = dayTaskReader;
  }

  // The Io annotation marks the qualified binding that this parameter must come from.
  @Io
  @InjectedFieldSignature("com.solveren.telehealth.reminders.MedicationRemindersReceiver.ioScope")
  public static void injectIoScope(MedicationRemindersReceiver instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  // Supplies the same MedicationRemindersSettingsRepo type that the initializer factory takes as a
  // constructor argument.
  @InjectedFieldSignature("com.solveren.telehealth.reminders.MedicationRemindersReceiver.reminderSettingsRepo")
  public static void injectReminderSettingsRepo(MedicationRemindersReceiver instance,
      MedicationRemindersSettingsRepo reminderSettingsRepo) {
    instance.reminderSettingsRepo = reminderSettingsRepo;
  }

  @InjectedFieldSignature("com.solveren.telehealth.reminders.MedicationRemindersReceiver.intentFactory")
  public static void injectIntentFactory(MedicationRemindersReceiver instance,
      MedicationRemindersNotificationIntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  @InjectedFieldSignature("com.solveren.telehealth.reminders.MedicationRemindersReceiver.upcomingMedicationRepo")
  public static void injectUpcomingMedicationRepo(MedicationRemindersReceiver instance,
      UpcomingMedicationRepo upcomingMedicationRepo) {
    instance.upcomingMedicationRepo = upcomingMedicationRepo;
  }

  @InjectedFieldSignature("com.solveren.telehealth.reminders.MedicationRemindersReceiver.medicationRemindersAnalytics")
  public static void injectMedicationRemindersAnalytics(MedicationRemindersReceiver instance,
      MedicationRemindersAnalytics medicationRemindersAnalytics) {
    instance.medicationRemindersAnalytics = medicationRemindersAnalytics;
  }

  // Called last in injectMembers, so this field is set after every other field.
  @InjectedFieldSignature("com.solveren.telehealth.reminders.MedicationRemindersReceiver.medicationTrackerAvailabilityRepo")
  public static void injectMedicationTrackerAvailabilityRepo(
      MedicationRemindersReceiver instance,
      MedicationTrackerAvailabilityRepo medicationTrackerAvailabilityRepo) {
    instance.medicationTrackerAvailabilityRepo = medicationTrackerAvailabilityRepo;
  }
}
