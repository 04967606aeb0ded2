/*
 * Supplies MedicationCompanionRepo by fetching a MedicationCompanionRepoImpl from implProvider and
 * passing it through AppModule.companionRepo. The non-null result is returned as the interface
 * type.
 */
package com.solveren.di;

import com.solveren.medication.companion.MedicationCompanionRepo;
import com.solveren.medication.companion.MedicationCompanionRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_CompanionRepoFactory implements Factory<MedicationCompanionRepo> {
  private final AppModule module;

  /**
   * Queried once per get(). Whether callers share one repo is decided by this provider, since
   * nothing is stored here.
   */
  private final Provider<MedicationCompanionRepoImpl> implProvider;

  public AppModule_CompanionRepoFactory(AppModule module,
      Provider<MedicationCompanionRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MedicationCompanionRepo get() {
    return companionRepo(module, implProvider.get());
  }

  public static AppModule_CompanionRepoFactory create(AppModule module,
      Provider<MedicationCompanionRepoImpl> implProvider) {
    return new AppModule_CompanionRepoFactory(module, implProvider);
  }

  public static MedicationCompanionRepo companionRepo(AppModule instance,
      MedicationCompanionRepoImpl impl) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of a
    // null binding.
    return Preconditions.checkNotNullFromProvides(instance.companionRepo(impl));
  }
}
