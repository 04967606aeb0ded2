/*
 * Supplies ServerTaskGenerator to Dagger from nine providers. Seven of its inputs match those of
 * the GraphQL-based generator factory: parameters, clock, access codes, program, steps, user goal
 * data and the existing-user migration. In place of the GraphQL client, coroutine scope and
 * lifecycle service, it takes a TaskGenerationApiFacade and a UserEventsRepo. As in the other
 * factories, create captures the providers, get() resolves them and newInstance calls the
 * constructor.
 */
package com.solveren.programdelivery.sstg;

import com.solveren.account.AccessCodeRepo;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.steps.data.StepsRepo;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * There is no scope or qualifier metadata, so this factory returns a new generator on each get()
 * and leaves any sharing to its providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerTaskGenerator_Factory implements Factory<ServerTaskGenerator> {
  private final Provider<Parameters> parametersProvider;

  // Declared as TaskGenerationApiFacade, so the generator receives whatever binding the component
  // supplies for that type.
  private final Provider<TaskGenerationApiFacade> taskApiProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UserEventsRepo> userEventRepoProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<StepsRepo> stepsRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<UserGoalDataRepo> userGoalDataRepoProvider;

  private final Provider<ExistingUserMigration> existingUserMigrationProvider;

  public ServerTaskGenerator_Factory(Provider<Parameters> parametersProvider,
      Provider<TaskGenerationApiFacade> taskApiProvider, Provider<Clock> clockProvider,
      Provider<UserEventsRepo> userEventRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<StepsRepo> stepsRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserGoalDataRepo> userGoalDataRepoProvider,
      Provider<ExistingUserMigration> existingUserMigrationProvider) {
    this.parametersProvider = parametersProvider;
    this.taskApiProvider = taskApiProvider;
    this.clockProvider = clockProvider;
    this.userEventRepoProvider = userEventRepoProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.stepsRepoProvider = stepsRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.userGoalDataRepoProvider = userGoalDataRepoProvider;
    this.existingUserMigrationProvider = existingUserMigrationProvider;
  }

  // The parameters provider is resolved first and existingUserMigration last. Because each call
  // resolves every provider again, two get() calls can receive different migration objects when
  // that provider is unscoped.
  @Override
  public ServerTaskGenerator get() {
    return newInstance(parametersProvider.get(), taskApiProvider.get(), clockProvider.get(), userEventRepoProvider.get(), accessCodeRepoProvider.get(), stepsRepoProvider.get(), programRepoProvider.get(), userGoalDataRepoProvider.get(), existingUserMigrationProvider.get());
  }

  public static ServerTaskGenerator_Factory create(Provider<Parameters> parametersProvider,
      Provider<TaskGenerationApiFacade> taskApiProvider, Provider<Clock> clockProvider,
      Provider<UserEventsRepo> userEventRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<StepsRepo> stepsRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserGoalDataRepo> userGoalDataRepoProvider,
      Provider<ExistingUserMigration> existingUserMigrationProvider) {
    return new ServerTaskGenerator_Factory(parametersProvider, taskApiProvider, clockProvider, userEventRepoProvider, accessCodeRepoProvider, stepsRepoProvider, programRepoProvider, userGoalDataRepoProvider, existingUserMigrationProvider);
  }

  // Constructs the generator directly. The argument order here is the one the ServerTaskGenerator
  // constructor expects, and get() must pass its values in exactly this order.
  public static ServerTaskGenerator newInstance(Parameters parameters,
      TaskGenerationApiFacade taskApi, Clock clock, UserEventsRepo userEventRepo,
      AccessCodeRepo accessCodeRepo, StepsRepo stepsRepo, ProgramRepo programRepo,
      UserGoalDataRepo userGoalDataRepo, ExistingUserMigration existingUserMigration) {
    return new ServerTaskGenerator(parameters, taskApi, clock, userEventRepo, accessCodeRepo, stepsRepo, programRepo, userGoalDataRepo, existingUserMigration);
  }
}
