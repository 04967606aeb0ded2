/*
 * Builds MedicationHistoryReducer objects for Dagger from four providers: the upcoming-medication
 * repo, the history repo, the snapshot repo and the analytics object. The constructor or create
 * stores the providers once. Each get() then pulls one value from each provider, in that order,
 * and hands them to newInstance, which calls the reducer's constructor. newInstance can also be
 * called directly with ready objects, which skips the providers.
 */
package com.solveren.telehealth.medicationhistory.tea;

import com.solveren.telehealth.medicationhistory.MedicationHistoryAnalytics;
import com.solveren.telehealth.medicationhistory.MedicationHistoryRepo;
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepo;
import com.solveren.telehealth.upcoming.UpcomingMedicationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationHistoryReducer_Factory implements Factory<MedicationHistoryReducer> {
  /**
   * A provider is held instead of a resolved repo, so nothing is fetched until get() runs; the
   * other three provider fields work the same way.
   */
  private final Provider<UpcomingMedicationRepo> upcomingRepoProvider;

  private final Provider<MedicationHistoryRepo> historyRepoProvider;

  private final Provider<MedicationSnapshotRepo> medicationSnapshotRepoProvider;

  private final Provider<MedicationHistoryAnalytics> analyticsProvider;

  public MedicationHistoryReducer_Factory(
      Provider<UpcomingMedicationRepo> upcomingRepoProvider,
      Provider<MedicationHistoryRepo> historyRepoProvider,
      Provider<MedicationSnapshotRepo> medicationSnapshotRepoProvider,
      Provider<MedicationHistoryAnalytics> analyticsProvider) {
    this.upcomingRepoProvider = upcomingRepoProvider;
    this.historyRepoProvider = historyRepoProvider;
    this.medicationSnapshotRepoProvider = medicationSnapshotRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in field order. Each call
   * ends in a new reducer, and this class keeps no copy of the result.
   */
  @Override
  public MedicationHistoryReducer get() {
    return newInstance(upcomingRepoProvider.get(), historyRepoProvider.get(), medicationSnapshotRepoProvider.get(), analyticsProvider.get());
  }

  public static MedicationHistoryReducer_Factory create(Provider<UpcomingMedicationRepo> upcomingRepoProvider,
      Provider<MedicationHistoryRepo> historyRepoProvider,
      Provider<MedicationSnapshotRepo> medicationSnapshotRepoProvider,
      Provider<MedicationHistoryAnalytics> analyticsProvider) {
    return new MedicationHistoryReducer_Factory(upcomingRepoProvider, historyRepoProvider, medicationSnapshotRepoProvider, analyticsProvider);
  }

  /**
   * Parameter order must match the reducer's constructor, and the four values are passed through
   * unchanged.
   */
  public static MedicationHistoryReducer newInstance(UpcomingMedicationRepo upcomingRepo,
      MedicationHistoryRepo historyRepo, MedicationSnapshotRepo medicationSnapshotRepo,
      MedicationHistoryAnalytics analytics) {
    return new MedicationHistoryReducer(upcomingRepo, historyRepo, medicationSnapshotRepo, analytics);
  }
}
