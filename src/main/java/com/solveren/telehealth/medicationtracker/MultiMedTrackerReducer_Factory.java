/*
 * Builds MultiMedTrackerReducer instances for Dagger from four providers: a medication tracker
 * repo, a reminders settings repo, tracker analytics and a clock. The constructor or create()
 * stores the providers. Each get() asks every provider for one value and hands the four results to
 * newInstance, which passes them to the reducer's constructor in that same order. No reducer is
 * kept here, so every get() call builds a new one.
 */
package com.solveren.telehealth.medicationtracker;

import com.solveren.system.Clock;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations carry no arguments, so no scope and no qualifier is recorded for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiMedTrackerReducer_Factory implements Factory<MultiMedTrackerReducer> {
  private final Provider<MedicationTrackerRepo> medicationTrackerRepoProvider;

  private final Provider<MedicationRemindersSettingsRepo> remindersSettingsRepoProvider;

  private final Provider<MedicationTrackerAnalytics> analyticsProvider;

  private final Provider<Clock> clockProvider;

  public MultiMedTrackerReducer_Factory(
      Provider<MedicationTrackerRepo> medicationTrackerRepoProvider,
      Provider<MedicationRemindersSettingsRepo> remindersSettingsRepoProvider,
      Provider<MedicationTrackerAnalytics> analyticsProvider, Provider<Clock> clockProvider) {
    this.medicationTrackerRepoProvider = medicationTrackerRepoProvider;
    this.remindersSettingsRepoProvider = remindersSettingsRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MultiMedTrackerReducer get() {
    // The providers are read only when a reducer is requested, not when the factory is built, so
    // each reducer gets whatever each binding yields at that moment.
    return newInstance(medicationTrackerRepoProvider.get(), remindersSettingsRepoProvider.get(), analyticsProvider.get(), clockProvider.get());
  }

  public static MultiMedTrackerReducer_Factory create(
      Provider<MedicationTrackerRepo> medicationTrackerRepoProvider,
      Provider<MedicationRemindersSettingsRepo> remindersSettingsRepoProvider,
      Provider<MedicationTrackerAnalytics> analyticsProvider, Provider<Clock> clockProvider) {
    return new MultiMedTrackerReducer_Factory(medicationTrackerRepoProvider, remindersSettingsRepoProvider, analyticsProvider, clockProvider);
  }

  public static MultiMedTrackerReducer newInstance(MedicationTrackerRepo medicationTrackerRepo,
      MedicationRemindersSettingsRepo remindersSettingsRepo,
      MedicationTrackerAnalytics analytics, Clock clock) {
    return new MultiMedTrackerReducer(medicationTrackerRepo, remindersSettingsRepo, analytics, clock);
  }
}
