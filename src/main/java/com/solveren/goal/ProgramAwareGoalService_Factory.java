package com.solveren.goal;

import com.solveren.program.ProgramConfigRepo;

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
public final class ProgramAwareGoalService_Factory implements Factory<ProgramAwareGoalService> {
  private final Provider<GoalRepo> goalRepoProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  public ProgramAwareGoalService_Factory(Provider<GoalRepo> goalRepoProvider, Provider<ProgramConfigRepo> programConfigRepoProvider) {
    this.goalRepoProvider = goalRepoProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
  }

  @Override
  public ProgramAwareGoalService get() {
    return newInstance(goalRepoProvider.get(), programConfigRepoProvider.get());
  }

  public static ProgramAwareGoalService_Factory create(Provider<GoalRepo> goalRepoProvider, Provider<ProgramConfigRepo> programConfigRepoProvider) {
    return new ProgramAwareGoalService_Factory(goalRepoProvider, programConfigRepoProvider);
  }

  public static ProgramAwareGoalService newInstance(GoalRepo goalRepo, ProgramConfigRepo programConfigRepo) {
    return new ProgramAwareGoalService(goalRepo, programConfigRepo);
  }
}
