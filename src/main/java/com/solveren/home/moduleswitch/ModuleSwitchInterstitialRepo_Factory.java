/*
 * Builds ModuleSwitchInterstitialRepo objects from providers of a MedicationCompanionRepo, a
 * ModuleSwitchRepo and Parameters. The providers are held from construction onward. Every get asks
 * each provider once, in declaration order, and passes the three values to newInstance, so every
 * call produces a new interstitial repo. newInstance can also be called directly by code that
 * already holds the three dependencies.
 */
package com.solveren.home.moduleswitch;

import com.solveren.medication.companion.MedicationCompanionRepo;
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepo;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ModuleSwitchInterstitialRepo_Factory implements Factory<ModuleSwitchInterstitialRepo> {
  private final Provider<MedicationCompanionRepo> medicationCompanionRepoProvider;

  private final Provider<ModuleSwitchRepo> moduleSwitchRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public ModuleSwitchInterstitialRepo_Factory(
      Provider<MedicationCompanionRepo> medicationCompanionRepoProvider,
      Provider<ModuleSwitchRepo> moduleSwitchRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.medicationCompanionRepoProvider = medicationCompanionRepoProvider;
    this.moduleSwitchRepoProvider = moduleSwitchRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public ModuleSwitchInterstitialRepo get() {
    // The arguments are evaluated left to right: medication companion repo, module switch repo,
    // parameters. If any provider throws, the repo is never constructed and the exception reaches
    // the caller of get.
    return newInstance(medicationCompanionRepoProvider.get(), moduleSwitchRepoProvider.get(), parametersProvider.get());
  }

  public static ModuleSwitchInterstitialRepo_Factory create(
      Provider<MedicationCompanionRepo> medicationCompanionRepoProvider,
      Provider<ModuleSwitchRepo> moduleSwitchRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new ModuleSwitchInterstitialRepo_Factory(medicationCompanionRepoProvider, moduleSwitchRepoProvider, parametersProvider);
  }

  public static ModuleSwitchInterstitialRepo newInstance(
      MedicationCompanionRepo medicationCompanionRepo, ModuleSwitchRepo moduleSwitchRepo,
      Parameters parameters) {
    // The arguments are passed positionally, in the same order as the three constructor
    // parameters.
    return new ModuleSwitchInterstitialRepo(medicationCompanionRepo, moduleSwitchRepo, parameters);
  }
}
