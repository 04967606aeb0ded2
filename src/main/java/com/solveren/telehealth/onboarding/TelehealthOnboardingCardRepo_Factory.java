/*
 * Builds TelehealthOnboardingCardRepo instances for Dagger from four providers: an access code
 * repo, the coach server telehealth API, the telehealth repo and the medication tracker
 * availability repo. The providers are captured once. Each get() resolves all four and passes them
 * through newInstance to the repo's constructor in that order. Nothing is cached here, so whether
 * callers share one repo depends on how the component wraps this factory, not on this class.
 */
package com.solveren.telehealth.onboarding;

import com.solveren.account.AccessCodeRepo;
import com.solveren.telehealth.CoachServerTelehealthApi;
import com.solveren.telehealth.TelehealthRepo;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TelehealthOnboardingCardRepo_Factory implements Factory<TelehealthOnboardingCardRepo> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<CoachServerTelehealthApi> telehealthApiProvider;

  private final Provider<TelehealthRepo> telehealthRepoProvider;

  /**
   * This dependency comes from the medication tracker package, so building the onboarding card
   * repo also needs that feature's availability repo to be bound in the graph.
   */
  private final Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider;

  public TelehealthOnboardingCardRepo_Factory(
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoachServerTelehealthApi> telehealthApiProvider,
      Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.telehealthApiProvider = telehealthApiProvider;
    this.telehealthRepoProvider = telehealthRepoProvider;
    this.medicationTrackerAvailabilityRepoProvider = medicationTrackerAvailabilityRepoProvider;
  }

  @Override
  public TelehealthOnboardingCardRepo get() {
    // Every call resolves the four providers afresh, in the constructor's parameter order. If any
    // provider throws, construction stops before the repo exists.
    return newInstance(accessCodeRepoProvider.get(), telehealthApiProvider.get(), telehealthRepoProvider.get(), medicationTrackerAvailabilityRepoProvider.get());
  }

  public static TelehealthOnboardingCardRepo_Factory create(
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoachServerTelehealthApi> telehealthApiProvider,
      Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider) {
    return new TelehealthOnboardingCardRepo_Factory(accessCodeRepoProvider, telehealthApiProvider, telehealthRepoProvider, medicationTrackerAvailabilityRepoProvider);
  }

  public static TelehealthOnboardingCardRepo newInstance(AccessCodeRepo accessCodeRepo,
      CoachServerTelehealthApi telehealthApi, TelehealthRepo telehealthRepo,
      MedicationTrackerAvailabilityRepo medicationTrackerAvailabilityRepo) {
    return new TelehealthOnboardingCardRepo(accessCodeRepo, telehealthApi, telehealthRepo, medicationTrackerAvailabilityRepo);
  }
}
