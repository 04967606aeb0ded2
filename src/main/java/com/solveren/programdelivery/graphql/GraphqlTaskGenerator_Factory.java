/*
 * Builds GraphqlTaskGenerator objects for Dagger from ten injected providers, one for each
 * constructor argument. Wiring code first sets up the factory with its providers through create or
 * the constructor. Each later get() pulls one value from every provider and hands them to
 * newInstance, which calls the GraphqlTaskGenerator constructor. The factory keeps no instance of
 * its own. Whether repeated get() calls share the client, the coroutine scope or the migration
 * object therefore depends only on the providers passed in.
 */
package com.solveren.programdelivery.graphql;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.programdelivery.sstg.ExistingUserMigration;
import com.solveren.steps.data.StepsRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record that the binding carries no
 * scope and no qualifiers. The suppressions silence unchecked, raw-type and Kotlin-internal
 * warnings in the generated Java.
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
public final class GraphqlTaskGenerator_Factory implements Factory<GraphqlTaskGenerator> {
  // Each provider field is final and set once in the constructor. Nothing here checks a provider
  // for null, so a null provider only fails when get() dereferences it.
  private final Provider<GraphqlService> clientProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<StepsRepo> stepsRepoProvider;

  private final Provider<UserGoalDataRepo> userGoalDataRepoProvider;

  private final Provider<ExistingUserMigration> existingUserMigrationProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AppLifecycleService> appLifecycleServiceProvider;

  public GraphqlTaskGenerator_Factory(Provider<GraphqlService> clientProvider,
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<StepsRepo> stepsRepoProvider, Provider<UserGoalDataRepo> userGoalDataRepoProvider,
      Provider<ExistingUserMigration> existingUserMigrationProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    this.clientProvider = clientProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.stepsRepoProvider = stepsRepoProvider;
    this.userGoalDataRepoProvider = userGoalDataRepoProvider;
    this.existingUserMigrationProvider = existingUserMigrationProvider;
    this.scopeProvider = scopeProvider;
    this.appLifecycleServiceProvider = appLifecycleServiceProvider;
  }

  // Provider values are fetched in constructor parameter order, starting with client and ending
  // with appLifecycleService. If any provider throws, construction stops before a
  // GraphqlTaskGenerator is created.
  @Override
  public GraphqlTaskGenerator get() {
    return newInstance(clientProvider.get(), clockProvider.get(), parametersProvider.get(), accessCodeRepoProvider.get(), programRepoProvider.get(), stepsRepoProvider.get(), userGoalDataRepoProvider.get(), existingUserMigrationProvider.get(), scopeProvider.get(), appLifecycleServiceProvider.get());
  }

  // This static entry point does the same job as the constructor. It stores the providers without
  // calling any of them, so no dependency is resolved until get() runs.
  public static GraphqlTaskGenerator_Factory create(Provider<GraphqlService> clientProvider,
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<StepsRepo> stepsRepoProvider, Provider<UserGoalDataRepo> userGoalDataRepoProvider,
      Provider<ExistingUserMigration> existingUserMigrationProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    return new GraphqlTaskGenerator_Factory(clientProvider, clockProvider, parametersProvider, accessCodeRepoProvider, programRepoProvider, stepsRepoProvider, userGoalDataRepoProvider, existingUserMigrationProvider, scopeProvider, appLifecycleServiceProvider);
  }

  // Builds a generator straight from already-resolved values, without going through the providers.
  // The argument order here must stay in step with both get() and the GraphqlTaskGenerator
  // constructor.
  public static GraphqlTaskGenerator newInstance(GraphqlService client, Clock clock,
      Parameters parameters, AccessCodeRepo accessCodeRepo, ProgramRepo programRepo,
      StepsRepo stepsRepo, UserGoalDataRepo userGoalDataRepo,
      ExistingUserMigration existingUserMigration, CoroutineScope scope,
      AppLifecycleService appLifecycleService) {
    return new GraphqlTaskGenerator(client, clock, parameters, accessCodeRepo, programRepo, stepsRepo, userGoalDataRepo, existingUserMigration, scope, appLifecycleService);
  }
}
