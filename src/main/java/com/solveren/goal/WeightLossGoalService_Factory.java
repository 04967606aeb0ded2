package com.solveren.goal;

import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;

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
public final class WeightLossGoalService_Factory implements Factory<WeightLossGoalService> {
  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<GoalRepo> goalRepoProvider;

  private final Provider<Clock> clockProvider;

  public WeightLossGoalService_Factory(Provider<ProgramRepo> programRepoProvider, Provider<GoalRepo> goalRepoProvider, Provider<Clock> clockProvider) {
    this.programRepoProvider = programRepoProvider;
    this.goalRepoProvider = goalRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public WeightLossGoalService get() {
    return newInstance(programRepoProvider.get(), goalRepoProvider.get(), clockProvider.get());
  }

  public static WeightLossGoalService_Factory create(Provider<ProgramRepo> programRepoProvider, Provider<GoalRepo> goalRepoProvider, Provider<Clock> clockProvider) {
    return new WeightLossGoalService_Factory(programRepoProvider, goalRepoProvider, clockProvider);
  }

  public static WeightLossGoalService newInstance(ProgramRepo programRepo, GoalRepo goalRepo, Clock clock) {
    return new WeightLossGoalService(programRepo, goalRepo, clock);
  }
}
