/*
 * Builds MaintenanceModeDetailsReducer instances for Dagger from a CurriculumRepo provider and a
 * MaintenanceModeRepo provider. The constructor and create only store the providers. get pulls one
 * value from each and hands both to newInstance, which calls the reducer constructor. get keeps no
 * cache, so every call builds a new reducer.
 */
package com.solveren.maintenancemode.settings.maintenancemodedetails;

import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.program.curriculum.CurriculumRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MaintenanceModeDetailsReducer_Factory implements Factory<MaintenanceModeDetailsReducer> {
  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

  public MaintenanceModeDetailsReducer_Factory(Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider) {
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.maintenanceModeRepoProvider = maintenanceModeRepoProvider;
  }

  @Override
  public MaintenanceModeDetailsReducer get() {
    // The curriculum repo is fetched before the maintenance mode repo, matching the order of the
    // reducer constructor's parameters.
    return newInstance(curriculumRepoProvider.get(), maintenanceModeRepoProvider.get());
  }

  public static MaintenanceModeDetailsReducer_Factory create(
      Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider) {
    return new MaintenanceModeDetailsReducer_Factory(curriculumRepoProvider, maintenanceModeRepoProvider);
  }

  // Builds a reducer from repos that already exist, without any Provider.
  public static MaintenanceModeDetailsReducer newInstance(CurriculumRepo curriculumRepo,
      MaintenanceModeRepo maintenanceModeRepo) {
    return new MaintenanceModeDetailsReducer(curriculumRepo, maintenanceModeRepo);
  }
}
