/*
 * Builds MedicationTrackerRepo from eight providers: the history, upcoming-medication, snapshot
 * and medications repos, the measurement eventing and measurement repos, an Android Context and an
 * app version String. Both the tracker reducer's factory and the tracker activity's injector take
 * this repo type. The providers are stored once; get() resolves them in declaration order and
 * passes them to newInstance, which constructs the repo. The app version arrives as a plain
 * String, so whatever String the supplied provider returns is used as is.
 */
package com.solveren.telehealth.medicationtracker;

import android.content.Context;

import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.eventing.measurements.MeasurementsRepo;
import com.solveren.telehealth.medicationhistory.MedicationHistoryRepo;
import com.solveren.telehealth.medications.MedicationsRepo;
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
public final class MedicationTrackerRepo_Factory implements Factory<MedicationTrackerRepo> {
  /**
   * With the upcoming and snapshot repo providers below, this matches three of the four
   * dependencies of MedicationHistoryReducer, so the tracker repo draws on the same kinds of data
   * sources.
   */
  private final Provider<MedicationHistoryRepo> medicationHistoryRepoProvider;

  private final Provider<UpcomingMedicationRepo> upcomingMedicationRepoProvider;

  private final Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

  private final Provider<MedicationSnapshotRepo> medicationSnapshotRepoProvider;

  private final Provider<MedicationsRepo> medicationsRepoProvider;

  private final Provider<MeasurementsRepo> measurementsRepoProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed only as String, this provider is told apart from any other String binding only by where
   * it is passed in. Nothing in this class checks the value.
   */
  private final Provider<String> appVersionProvider;

  public MedicationTrackerRepo_Factory(
      Provider<MedicationHistoryRepo> medicationHistoryRepoProvider,
      Provider<UpcomingMedicationRepo> upcomingMedicationRepoProvider,
      Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider,
      Provider<MedicationSnapshotRepo> medicationSnapshotRepoProvider,
      Provider<MedicationsRepo> medicationsRepoProvider,
      Provider<MeasurementsRepo> measurementsRepoProvider, Provider<Context> contextProvider,
      Provider<String> appVersionProvider) {
    this.medicationHistoryRepoProvider = medicationHistoryRepoProvider;
    this.upcomingMedicationRepoProvider = upcomingMedicationRepoProvider;
    this.measurementsEventingRepoProvider = measurementsEventingRepoProvider;
    this.medicationSnapshotRepoProvider = medicationSnapshotRepoProvider;
    this.medicationsRepoProvider = medicationsRepoProvider;
    this.measurementsRepoProvider = measurementsRepoProvider;
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
  }

  /**
   * Every call resolves all eight providers and constructs a new repo. Callers such as the reducer
   * factory and the activity injector therefore each receive a separate repo, unless the binding
   * that uses this factory is scoped elsewhere.
   */
  @Override
  public MedicationTrackerRepo get() {
    return newInstance(medicationHistoryRepoProvider.get(), upcomingMedicationRepoProvider.get(), measurementsEventingRepoProvider.get(), medicationSnapshotRepoProvider.get(), medicationsRepoProvider.get(), measurementsRepoProvider.get(), contextProvider.get(), appVersionProvider.get());
  }

  public static MedicationTrackerRepo_Factory create(
      Provider<MedicationHistoryRepo> medicationHistoryRepoProvider,
      Provider<UpcomingMedicationRepo> upcomingMedicationRepoProvider,
      Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider,
      Provider<MedicationSnapshotRepo> medicationSnapshotRepoProvider,
      Provider<MedicationsRepo> medicationsRepoProvider,
      Provider<MeasurementsRepo> measurementsRepoProvider, Provider<Context> contextProvider,
      Provider<String> appVersionProvider) {
    return new MedicationTrackerRepo_Factory(medicationHistoryRepoProvider, upcomingMedicationRepoProvider, measurementsEventingRepoProvider, medicationSnapshotRepoProvider, medicationsRepoProvider, measurementsRepoProvider, contextProvider, appVersionProvider);
  }

  /**
   * Takes the eight arguments in the constructor's order. A test can pass stub repos and a fixed
   * version string here instead of building providers.
   */
  public static MedicationTrackerRepo newInstance(MedicationHistoryRepo medicationHistoryRepo,
      UpcomingMedicationRepo upcomingMedicationRepo,
      MeasurementsEventingRepo measurementsEventingRepo,
      MedicationSnapshotRepo medicationSnapshotRepo, MedicationsRepo medicationsRepo,
      MeasurementsRepo measurementsRepo, Context context, String appVersion) {
    return new MedicationTrackerRepo(medicationHistoryRepo, upcomingMedicationRepo, measurementsEventingRepo, medicationSnapshotRepo, medicationsRepo, measurementsRepo, context, appVersion);
  }
}
