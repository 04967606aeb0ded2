/*
 * Creates DataFetchingReducer objects that depend on two repositories, MedicationCompanionRepo and
 * ProfileRepo, each supplied through its own provider.
 */
package com.solveren.medication.companion.settings.tea;

import com.solveren.medication.companion.MedicationCompanionRepo;
import com.solveren.profile.ProfileRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataFetchingReducer_Factory implements Factory<DataFetchingReducer> {
  private final Provider<MedicationCompanionRepo> medicationCompanionRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  public DataFetchingReducer_Factory(
      Provider<MedicationCompanionRepo> medicationCompanionRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.medicationCompanionRepoProvider = medicationCompanionRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public DataFetchingReducer get() {
    // Both repositories are fetched during the same get call, first the medication repo and then
    // the profile repo, matching the constructor's parameter order.
    return newInstance(medicationCompanionRepoProvider.get(), profileRepoProvider.get());
  }

  public static DataFetchingReducer_Factory create(
      Provider<MedicationCompanionRepo> medicationCompanionRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    return new DataFetchingReducer_Factory(medicationCompanionRepoProvider, profileRepoProvider);
  }

  /**
   * Argument order must match the DataFetchingReducer constructor, and the two distinct types make
   * a swap a compile error.
   */
  public static DataFetchingReducer newInstance(MedicationCompanionRepo medicationCompanionRepo,
      ProfileRepo profileRepo) {
    return new DataFetchingReducer(medicationCompanionRepo, profileRepo);
  }
}
