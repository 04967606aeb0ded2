/*
 * Creates EditingFlowReducer objects from a MedicationCompanionRepo and a MovePreferencesRepo.
 */
package com.solveren.medication.companion.settings.tea;

import com.solveren.medication.companion.MedicationCompanionRepo;
import com.solveren.move.repo.MovePreferencesRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditingFlowReducer_Factory implements Factory<EditingFlowReducer> {
  private final Provider<MedicationCompanionRepo> medicationCompanionRepoProvider;

  /**
   * Typed MovePreferencesRepo even though the field name differs, and it is passed as the
   * reducer's second argument.
   */
  private final Provider<MovePreferencesRepo> moveSettingsRepoProvider;

  public EditingFlowReducer_Factory(
      Provider<MedicationCompanionRepo> medicationCompanionRepoProvider,
      Provider<MovePreferencesRepo> moveSettingsRepoProvider) {
    this.medicationCompanionRepoProvider = medicationCompanionRepoProvider;
    this.moveSettingsRepoProvider = moveSettingsRepoProvider;
  }

  @Override
  public EditingFlowReducer get() {
    // Resolves both repositories on each call, so every EditingFlowReducer is built from whatever
    // the two providers currently return.
    return newInstance(medicationCompanionRepoProvider.get(), moveSettingsRepoProvider.get());
  }

  public static EditingFlowReducer_Factory create(
      Provider<MedicationCompanionRepo> medicationCompanionRepoProvider,
      Provider<MovePreferencesRepo> moveSettingsRepoProvider) {
    return new EditingFlowReducer_Factory(medicationCompanionRepoProvider, moveSettingsRepoProvider);
  }

  public static EditingFlowReducer newInstance(MedicationCompanionRepo medicationCompanionRepo,
      MovePreferencesRepo moveSettingsRepo) {
    return new EditingFlowReducer(medicationCompanionRepo, moveSettingsRepo);
  }
}
