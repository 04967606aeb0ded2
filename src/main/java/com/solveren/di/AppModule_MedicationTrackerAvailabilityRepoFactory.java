/*
 * Binds MedicationTrackerAvailabilityRepo to its Impl through
 * AppModule.medicationTrackerAvailabilityRepo. The factory is built once with the module and
 * implProvider. Each get() resolves the impl, hands it to the module and lets the result through
 * only if it is non-null, keeping no copy for the next call.
 */
package com.solveren.di;

import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_MedicationTrackerAvailabilityRepoFactory implements Factory<MedicationTrackerAvailabilityRepo> {
  private final AppModule module;

  /**
   * Consulted on every get(), so a fresh or shared impl depends on how this provider was bound.
   */
  private final Provider<MedicationTrackerAvailabilityRepoImpl> implProvider;

  public AppModule_MedicationTrackerAvailabilityRepoFactory(AppModule module,
      Provider<MedicationTrackerAvailabilityRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MedicationTrackerAvailabilityRepo get() {
    return medicationTrackerAvailabilityRepo(module, implProvider.get());
  }

  public static AppModule_MedicationTrackerAvailabilityRepoFactory create(AppModule module,
      Provider<MedicationTrackerAvailabilityRepoImpl> implProvider) {
    return new AppModule_MedicationTrackerAvailabilityRepoFactory(module, implProvider);
  }

  /**
   * Static entry point for callers that already hold an impl. It skips the provider and goes
   * straight to the module call and the null check.
   */
  public static MedicationTrackerAvailabilityRepo medicationTrackerAvailabilityRepo(
      AppModule instance, MedicationTrackerAvailabilityRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.medicationTrackerAvailabilityRepo(impl));
  }
}
