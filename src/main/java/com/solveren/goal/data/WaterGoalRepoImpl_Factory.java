package com.solveren.goal.data;

import com.solveren.account.AccessCodeRepo;
import com.solveren.goal.GoalRepo;
import com.solveren.goal.ProgramAwareGoalService;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;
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
public final class WaterGoalRepoImpl_Factory implements Factory<WaterGoalRepoImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramAwareGoalService> goalServiceProvider;

  private final Provider<GoalRepo> goalRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public WaterGoalRepoImpl_Factory(Provider<Clock> clockProvider, Provider<ProgramAwareGoalService> goalServiceProvider, Provider<GoalRepo> goalRepoProvider, Provider<Parameters> parametersProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<ProgramRepo> programRepoProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.clockProvider = clockProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.goalRepoProvider = goalRepoProvider;
    this.parametersProvider = parametersProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.programRepoProvider = programRepoProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public WaterGoalRepoImpl get() {
    return newInstance(clockProvider.get(), goalServiceProvider.get(), goalRepoProvider.get(), parametersProvider.get(), graphqlServiceProvider.get(), programRepoProvider.get(), accessCodeRepoProvider.get());
  }

  public static WaterGoalRepoImpl_Factory create(Provider<Clock> clockProvider, Provider<ProgramAwareGoalService> goalServiceProvider, Provider<GoalRepo> goalRepoProvider, Provider<Parameters> parametersProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<ProgramRepo> programRepoProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new WaterGoalRepoImpl_Factory(clockProvider, goalServiceProvider, goalRepoProvider, parametersProvider, graphqlServiceProvider, programRepoProvider, accessCodeRepoProvider);
  }

  public static WaterGoalRepoImpl newInstance(Clock clock, ProgramAwareGoalService goalService, GoalRepo goalRepo, Parameters parameters, GraphqlService graphqlService, ProgramRepo programRepo, AccessCodeRepo accessCodeRepo) {
    return new WaterGoalRepoImpl(clock, goalService, goalRepo, parameters, graphqlService, programRepo, accessCodeRepo);
  }
}
