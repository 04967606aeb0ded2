package com.solveren.goal.data;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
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
public final class GraphqlGreenCalorieGoalRepo_Factory implements Factory<GraphqlGreenCalorieGoalRepo> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  public GraphqlGreenCalorieGoalRepo_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Clock> clockProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<ProgramRepo> programRepoProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.clockProvider = clockProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.programRepoProvider = programRepoProvider;
  }

  @Override
  public GraphqlGreenCalorieGoalRepo get() {
    return newInstance(accessCodeRepoProvider.get(), clockProvider.get(), graphqlServiceProvider.get(), programRepoProvider.get());
  }

  public static GraphqlGreenCalorieGoalRepo_Factory create(Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Clock> clockProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<ProgramRepo> programRepoProvider) {
    return new GraphqlGreenCalorieGoalRepo_Factory(accessCodeRepoProvider, clockProvider, graphqlServiceProvider, programRepoProvider);
  }

  public static GraphqlGreenCalorieGoalRepo newInstance(AccessCodeRepo accessCodeRepo, Clock clock, GraphqlService graphqlService, ProgramRepo programRepo) {
    return new GraphqlGreenCalorieGoalRepo(accessCodeRepo, clock, graphqlService, programRepo);
  }
}
