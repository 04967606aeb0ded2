/*
 * Builds DataSyncOperationRepoImpl objects for Dagger. The four providers given to the constructor
 * or to create are stored, and each get() resolves three of them and passes them, together with
 * the fourth provider, to newInstance, which calls the repo constructor. The factory keeps no
 * instance of its own, so every get() makes a new repo.
 */
package com.solveren.repository.datasync;

import com.solveren.account.UserStateService;
import com.solveren.datasync.DataSyncScheduler;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.noomdb.data.sql.DataSyncOperationQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSyncOperationRepoImpl_Factory implements Factory<DataSyncOperationRepoImpl> {
  private final Provider<DataSyncOperationQueries> queriesProvider;

  private final Provider<DataSyncScheduler> dataSyncSchedulerProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  private final Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

  public DataSyncOperationRepoImpl_Factory(Provider<DataSyncOperationQueries> queriesProvider,
      Provider<DataSyncScheduler> dataSyncSchedulerProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider) {
    this.queriesProvider = queriesProvider;
    this.dataSyncSchedulerProvider = dataSyncSchedulerProvider;
    this.userStateServiceProvider = userStateServiceProvider;
    this.stepSourceStateRepoProvider = stepSourceStateRepoProvider;
  }

  @Override
  public DataSyncOperationRepoImpl get() {
    // StepSourceStateRepo is not resolved here. The provider itself goes to the repo, which then
    // decides when, or whether, that dependency is obtained. The other three dependencies are
    // fetched from their providers on every call, in the order the constructor declares its
    // parameters.
    return newInstance(queriesProvider.get(), dataSyncSchedulerProvider.get(), userStateServiceProvider.get(), stepSourceStateRepoProvider);
  }

  public static DataSyncOperationRepoImpl_Factory create(
      Provider<DataSyncOperationQueries> queriesProvider,
      Provider<DataSyncScheduler> dataSyncSchedulerProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider) {
    return new DataSyncOperationRepoImpl_Factory(queriesProvider, dataSyncSchedulerProvider, userStateServiceProvider, stepSourceStateRepoProvider);
  }

  /**
   * Static entry point that takes dependencies already in hand, so a caller can build the repo
   * without providers. The last parameter is still a javax.inject.Provider, and the
   * dagger.internal.Provider field used in get() satisfies it.
   */
  public static DataSyncOperationRepoImpl newInstance(DataSyncOperationQueries queries,
      DataSyncScheduler dataSyncScheduler, UserStateService userStateService,
      javax.inject.Provider<StepSourceStateRepo> stepSourceStateRepo) {
    return new DataSyncOperationRepoImpl(queries, dataSyncScheduler, userStateService, stepSourceStateRepo);
  }
}
