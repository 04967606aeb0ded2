/*
 * Supplies ExistingUserMigration instances to Dagger; both task generator factories in these files
 * request this type as a dependency. create stores nine providers, and get() resolves them all and
 * forwards the values to newInstance. newInstance then invokes the constructor with the same
 * argument order. Nothing is held between calls, so each get() builds a fresh migration unless the
 * provider handed to a consumer caches it.
 */
package com.solveren.programdelivery.sstg;

import com.solveren.account.AccessCodeRepo;
import com.solveren.curriculum.CurriculumResetRepo;
import com.solveren.datasync.DataSyncService;
import com.solveren.program.ProgramRepo;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty scope metadata means the binding is unscoped at this level, so the factory itself does
 * no caching.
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
public final class ExistingUserMigration_Factory implements Factory<ExistingUserMigration> {
  // Providers are kept instead of resolved values, so each dependency is looked up at every get()
  // call rather than when the factory is wired.
  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<CurriculumResetRepo> curriculumResetRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<DataSyncService> dataSyncServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ExistingUserMigration_Factory(Provider<UserModelService> userModelServiceProvider,
      Provider<Clock> clockProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<CurriculumResetRepo> curriculumResetRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<DataSyncService> dataSyncServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> scopeProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
    this.curriculumResetRepoProvider = curriculumResetRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.experimentRepoProvider = experimentRepoProvider;
    this.dataSyncServiceProvider = dataSyncServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.scopeProvider = scopeProvider;
  }

  // Calls each provider exactly once per invocation, in parameter order from userModelService to
  // scope. For example, if dataSyncServiceProvider throws, the earlier values have already been
  // fetched but no migration is constructed.
  @Override
  public ExistingUserMigration get() {
    return newInstance(userModelServiceProvider.get(), clockProvider.get(), programRepoProvider.get(), curriculumResetRepoProvider.get(), userEventsRepoProvider.get(), experimentRepoProvider.get(), dataSyncServiceProvider.get(), accessCodeRepoProvider.get(), scopeProvider.get());
  }

  // Works the same as the public constructor. Wiring code can create the factory this way without
  // resolving any dependency.
  public static ExistingUserMigration_Factory create(
      Provider<UserModelService> userModelServiceProvider, Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<CurriculumResetRepo> curriculumResetRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<DataSyncService> dataSyncServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> scopeProvider) {
    return new ExistingUserMigration_Factory(userModelServiceProvider, clockProvider, programRepoProvider, curriculumResetRepoProvider, userEventsRepoProvider, experimentRepoProvider, dataSyncServiceProvider, accessCodeRepoProvider, scopeProvider);
  }

  // Constructs a migration directly from dependencies that are already resolved. get() is the only
  // caller shown here, and its arguments line up one to one with these parameters.
  public static ExistingUserMigration newInstance(UserModelService userModelService, Clock clock,
      ProgramRepo programRepo, CurriculumResetRepo curriculumResetRepo,
      UserEventsRepo userEventsRepo, ExperimentRepo experimentRepo,
      DataSyncService dataSyncService, AccessCodeRepo accessCodeRepo, CoroutineScope scope) {
    return new ExistingUserMigration(userModelService, clock, programRepo, curriculumResetRepo, userEventsRepo, experimentRepo, dataSyncService, accessCodeRepo, scope);
  }
}
