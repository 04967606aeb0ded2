/*
 * Builds MedicationRemindersSettingsReducer instances for Dagger from four providers: a reminder
 * settings repo, reminder analytics, a medications repo and the Android AlarmManager. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * then pulls one value from each provider and passes them to newInstance. newInstance can also be
 * called on its own with ready-made dependencies, which skips the providers entirely.
 */
package com.solveren.telehealth.reminders.tea;

import android.app.AlarmManager;

import com.solveren.telehealth.medications.MedicationsRepo;
import com.solveren.telehealth.reminders.MedicationRemindersAnalytics;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicationRemindersSettingsReducer_Factory implements Factory<MedicationRemindersSettingsReducer> {
  // The provider is kept rather than its value, so each get call asks it again; whether that
  // returns a shared object or a new one depends on how the binding is scoped.
  private final Provider<MedicationRemindersSettingsRepo> settingsRepoProvider;

  private final Provider<MedicationRemindersAnalytics> analyticsProvider;

  private final Provider<MedicationsRepo> medicationsRepoProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public MedicationRemindersSettingsReducer_Factory(
      Provider<MedicationRemindersSettingsRepo> settingsRepoProvider,
      Provider<MedicationRemindersAnalytics> analyticsProvider,
      Provider<MedicationsRepo> medicationsRepoProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.settingsRepoProvider = settingsRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.medicationsRepoProvider = medicationsRepoProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public MedicationRemindersSettingsReducer get() {
    // Java evaluates these arguments left to right, so the providers are queried in
    // constructor-parameter order; newInstance takes them by position, so that order must match
    // the reducer's constructor.
    return newInstance(settingsRepoProvider.get(), analyticsProvider.get(), medicationsRepoProvider.get(), alarmManagerProvider.get());
  }

  public static MedicationRemindersSettingsReducer_Factory create(
      Provider<MedicationRemindersSettingsRepo> settingsRepoProvider,
      Provider<MedicationRemindersAnalytics> analyticsProvider,
      Provider<MedicationsRepo> medicationsRepoProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new MedicationRemindersSettingsReducer_Factory(settingsRepoProvider, analyticsProvider, medicationsRepoProvider, alarmManagerProvider);
  }

  // A plain constructor call with no provider lookup; whatever is passed, null included, goes
  // straight to the reducer's constructor.
  public static MedicationRemindersSettingsReducer newInstance(
      MedicationRemindersSettingsRepo settingsRepo, MedicationRemindersAnalytics analytics,
      MedicationsRepo medicationsRepo, AlarmManager alarmManager) {
    return new MedicationRemindersSettingsReducer(settingsRepo, analytics, medicationsRepo, alarmManager);
  }
}
