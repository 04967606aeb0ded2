package com.solveren.goal.data;

import com.solveren.account.AccessCodeRepo;
import com.solveren.datasync.settings.SettingsRepo;
import com.solveren.goal.GetDefaultStepGoal;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import kotlinx.coroutines.CoroutineDispatcher;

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
public final class StepGoalRepoImpl_Factory implements Factory<StepGoalRepoImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<GetDefaultStepGoal> getDefaultStepGoalProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StepGoalRepoImpl_Factory(Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<ProgramRepo> programRepoProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<SettingsRepo> settingsRepoProvider, Provider<GetDefaultStepGoal> getDefaultStepGoalProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.programRepoProvider = programRepoProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.getDefaultStepGoalProvider = getDefaultStepGoalProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StepGoalRepoImpl get() {
    return newInstance(clockProvider.get(), parametersProvider.get(), graphqlServiceProvider.get(), programRepoProvider.get(), accessCodeRepoProvider.get(), settingsRepoProvider.get(), getDefaultStepGoalProvider.get(), ioDispatcherProvider.get());
  }

  public static StepGoalRepoImpl_Factory create(Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<ProgramRepo> programRepoProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<SettingsRepo> settingsRepoProvider, Provider<GetDefaultStepGoal> getDefaultStepGoalProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StepGoalRepoImpl_Factory(clockProvider, parametersProvider, graphqlServiceProvider, programRepoProvider, accessCodeRepoProvider, settingsRepoProvider, getDefaultStepGoalProvider, ioDispatcherProvider);
  }

  public static StepGoalRepoImpl newInstance(Clock clock, Parameters parameters, GraphqlService graphqlService, ProgramRepo programRepo, AccessCodeRepo accessCodeRepo, SettingsRepo settingsRepo, GetDefaultStepGoal getDefaultStepGoal, CoroutineDispatcher ioDispatcher) {
    return new StepGoalRepoImpl(clock, parameters, graphqlService, programRepo, accessCodeRepo, settingsRepo, getDefaultStepGoal, ioDispatcher);
  }
}
