/*
 * Builds WeightLossModeDetailsReducer instances for Dagger from three providers: CurriculumRepo,
 * MaintenanceModeRepo and SetNewGoalWeightDataLoader. The constructor and create store the
 * providers. get pulls one value from each in constructor order and passes them to newInstance,
 * which calls the reducer constructor. No instance is cached, so each get returns a new reducer.
 */
package com.solveren.maintenancemode.settings.weightlossmodedetails;

import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightDataLoader;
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
public final class WeightLossModeDetailsReducer_Factory implements Factory<WeightLossModeDetailsReducer> {
  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

  // The field name and parameter name say "weightGoal", but the type is
  // SetNewGoalWeightDataLoader, and it is passed as the reducer's third constructor argument.
  private final Provider<SetNewGoalWeightDataLoader> weightGoalDataLoaderProvider;

  public WeightLossModeDetailsReducer_Factory(Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider,
      Provider<SetNewGoalWeightDataLoader> weightGoalDataLoaderProvider) {
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.maintenanceModeRepoProvider = maintenanceModeRepoProvider;
    this.weightGoalDataLoaderProvider = weightGoalDataLoaderProvider;
  }

  @Override
  public WeightLossModeDetailsReducer get() {
    // The order is curriculum repo, maintenance mode repo, then data loader. This must match
    // newInstance, and the order of the provider calls is also the order in which those
    // dependencies are built.
    return newInstance(curriculumRepoProvider.get(), maintenanceModeRepoProvider.get(), weightGoalDataLoaderProvider.get());
  }

  public static WeightLossModeDetailsReducer_Factory create(
      Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider,
      Provider<SetNewGoalWeightDataLoader> weightGoalDataLoaderProvider) {
    return new WeightLossModeDetailsReducer_Factory(curriculumRepoProvider, maintenanceModeRepoProvider, weightGoalDataLoaderProvider);
  }

  // Builds a reducer straight from three ready-made dependencies, without going through providers.
  public static WeightLossModeDetailsReducer newInstance(CurriculumRepo curriculumRepo,
      MaintenanceModeRepo maintenanceModeRepo, SetNewGoalWeightDataLoader weightGoalDataLoader) {
    return new WeightLossModeDetailsReducer(curriculumRepo, maintenanceModeRepo, weightGoalDataLoader);
  }
}
