/*
 * Produces TurnOffFlowReducer objects backed by a MedicationCompanionRepo. The repo is read from
 * the provider when get runs, not when the factory is created.
 */
package com.solveren.medication.companion.settings.tea;

import com.solveren.medication.companion.MedicationCompanionRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TurnOffFlowReducer_Factory implements Factory<TurnOffFlowReducer> {
  private final Provider<MedicationCompanionRepo> medicationCompanionRepoProvider;

  public TurnOffFlowReducer_Factory(
      Provider<MedicationCompanionRepo> medicationCompanionRepoProvider) {
    this.medicationCompanionRepoProvider = medicationCompanionRepoProvider;
  }

  @Override
  public TurnOffFlowReducer get() {
    // Creates one reducer per call, and repo sharing across reducers depends on how the repo is
    // bound.
    return newInstance(medicationCompanionRepoProvider.get());
  }

  public static TurnOffFlowReducer_Factory create(
      Provider<MedicationCompanionRepo> medicationCompanionRepoProvider) {
    return new TurnOffFlowReducer_Factory(medicationCompanionRepoProvider);
  }

  /**
   * Direct construction path used by get and available to callers holding a repo.
   */
  public static TurnOffFlowReducer newInstance(MedicationCompanionRepo medicationCompanionRepo) {
    return new TurnOffFlowReducer(medicationCompanionRepo);
  }
}
