/*
 * Builds SingleMedTrackerReducer instances for Dagger from providers of tracker analytics, a
 * clock, a medication tracker repo and a reminders settings repo. The providers are stored once,
 * through the constructor or create(). Each get() call pulls one value from every provider and
 * passes them to newInstance, which forwards them to the reducer's constructor. The factory keeps
 * no built reducer, so repeated get() calls produce separate instances.
 */
package com.solveren.telehealth.medicationtracker;

import com.solveren.system.Clock;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleMedTrackerReducer_Factory implements Factory<SingleMedTrackerReducer> {
  private final Provider<MedicationTrackerAnalytics> analyticsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MedicationTrackerRepo> medicationTrackerRepoProvider;

  private final Provider<MedicationRemindersSettingsRepo> remindersSettingsRepoProvider;

  public SingleMedTrackerReducer_Factory(Provider<MedicationTrackerAnalytics> analyticsProvider,
      Provider<Clock> clockProvider,
      Provider<MedicationTrackerRepo> medicationTrackerRepoProvider,
      Provider<MedicationRemindersSettingsRepo> remindersSettingsRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
    this.medicationTrackerRepoProvider = medicationTrackerRepoProvider;
    this.remindersSettingsRepoProvider = remindersSettingsRepoProvider;
  }

  @Override
  public SingleMedTrackerReducer get() {
    // The argument order follows SingleMedTrackerReducer's constructor, with analytics and clock
    // first, which differs from the multi-medication factory. Keep each factory in step with its
    // own constructor, not with the other factory.
    return newInstance(analyticsProvider.get(), clockProvider.get(), medicationTrackerRepoProvider.get(), remindersSettingsRepoProvider.get());
  }

  public static SingleMedTrackerReducer_Factory create(
      Provider<MedicationTrackerAnalytics> analyticsProvider, Provider<Clock> clockProvider,
      Provider<MedicationTrackerRepo> medicationTrackerRepoProvider,
      Provider<MedicationRemindersSettingsRepo> remindersSettingsRepoProvider) {
    return new SingleMedTrackerReducer_Factory(analyticsProvider, clockProvider, medicationTrackerRepoProvider, remindersSettingsRepoProvider);
  }

  /**
   * This static entry point uses no providers at all, so it suits callers that already hold the
   * four dependencies.
   */
  public static SingleMedTrackerReducer newInstance(MedicationTrackerAnalytics analytics,
      Clock clock, MedicationTrackerRepo medicationTrackerRepo,
      MedicationRemindersSettingsRepo remindersSettingsRepo) {
    return new SingleMedTrackerReducer(analytics, clock, medicationTrackerRepo, remindersSettingsRepo);
  }
}
