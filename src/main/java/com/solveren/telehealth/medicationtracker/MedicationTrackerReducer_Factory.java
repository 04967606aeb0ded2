/*
 * Builds MedicationTrackerReducer objects from nine providers: an Android Context, a Clock, the
 * tracker and snapshot repos, the telehealth repo, a Router, two analytics objects and the
 * Parameters. The constructor and create only store the providers. get() resolves all nine in
 * declaration order and hands them to newInstance, which calls the reducer's constructor. The
 * resulting reducer is one of the three inputs that MedicationTrackerComposedReducer_Factory
 * combines.
 */
package com.solveren.telehealth.medicationtracker;

import android.content.Context;

import com.solveren.android.navigation.Router;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.telehealth.TelehealthRepo;
import com.solveren.telehealth.reminders.MedicationRemindersAnalytics;
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationTrackerReducer_Factory implements Factory<MedicationTrackerReducer> {
  /**
   * Context is held behind a provider, so the binding supplied decides which Context the reducer
   * gets, not this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MedicationTrackerRepo> medicationTrackerRepoProvider;

  private final Provider<MedicationSnapshotRepo> medicationSnapshotRepoProvider;

  private final Provider<TelehealthRepo> telehealthRepoProvider;

  private final Provider<Router> routerProvider;

  /**
   * When MedicationTrackerAnalytics_Factory backs this provider, the tracker analytics arrives as
   * a new object on each get(); the reminders analytics is a separate type with its own provider.
   */
  private final Provider<MedicationTrackerAnalytics> analyticsProvider;

  private final Provider<MedicationRemindersAnalytics> remindersAnalyticsProvider;

  /**
   * Parameters is also a dependency of MedicationTrackerAnalytics, so the reducer can receive it
   * both directly and through that analytics object.
   */
  private final Provider<Parameters> parametersProvider;

  public MedicationTrackerReducer_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<MedicationTrackerRepo> medicationTrackerRepoProvider,
      Provider<MedicationSnapshotRepo> medicationSnapshotRepoProvider,
      Provider<TelehealthRepo> telehealthRepoProvider, Provider<Router> routerProvider,
      Provider<MedicationTrackerAnalytics> analyticsProvider,
      Provider<MedicationRemindersAnalytics> remindersAnalyticsProvider,
      Provider<Parameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.medicationTrackerRepoProvider = medicationTrackerRepoProvider;
    this.medicationSnapshotRepoProvider = medicationSnapshotRepoProvider;
    this.telehealthRepoProvider = telehealthRepoProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remindersAnalyticsProvider = remindersAnalyticsProvider;
    this.parametersProvider = parametersProvider;
  }

  /**
   * All nine get() calls run before the reducer's constructor. If any provider throws,
   * construction stops and no reducer is returned.
   */
  @Override
  public MedicationTrackerReducer get() {
    return newInstance(contextProvider.get(), clockProvider.get(), medicationTrackerRepoProvider.get(), medicationSnapshotRepoProvider.get(), telehealthRepoProvider.get(), routerProvider.get(), analyticsProvider.get(), remindersAnalyticsProvider.get(), parametersProvider.get());
  }

  public static MedicationTrackerReducer_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<MedicationTrackerRepo> medicationTrackerRepoProvider,
      Provider<MedicationSnapshotRepo> medicationSnapshotRepoProvider,
      Provider<TelehealthRepo> telehealthRepoProvider, Provider<Router> routerProvider,
      Provider<MedicationTrackerAnalytics> analyticsProvider,
      Provider<MedicationRemindersAnalytics> remindersAnalyticsProvider,
      Provider<Parameters> parametersProvider) {
    return new MedicationTrackerReducer_Factory(contextProvider, clockProvider, medicationTrackerRepoProvider, medicationSnapshotRepoProvider, telehealthRepoProvider, routerProvider, analyticsProvider, remindersAnalyticsProvider, parametersProvider);
  }

  /**
   * Passes the nine values straight through. This is the way to build the reducer by hand, for
   * example with a fixed Clock, without a provider graph.
   */
  public static MedicationTrackerReducer newInstance(Context context, Clock clock,
      MedicationTrackerRepo medicationTrackerRepo,
      MedicationSnapshotRepo medicationSnapshotRepo, TelehealthRepo telehealthRepo, Router router,
      MedicationTrackerAnalytics analytics, MedicationRemindersAnalytics remindersAnalytics,
      Parameters parameters) {
    return new MedicationTrackerReducer(context, clock, medicationTrackerRepo, medicationSnapshotRepo, telehealthRepo, router, analytics, remindersAnalytics, parameters);
  }
}
