/*
 * Supplies UserGoalDataRepoImpl objects from five providers: goal queries, a Clock, a Moshi
 * instance, the program repo and the data sync operation repo. get() resolves all five on each
 * call, in constructor parameter order, and passes them to newInstance, which runs the repo
 * constructor. No repo is cached here.
 */
package com.solveren.repository.goal;

import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.main.data.sql.UserGoalQueries;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserGoalDataRepoImpl_Factory implements Factory<UserGoalDataRepoImpl> {
  private final Provider<UserGoalQueries> queriesProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  /**
   * Holds the DataSyncOperationRepo that the repo receives under the name syncQueue. The name
   * differs from the type, but both refer to the same dependency.
   */
  private final Provider<DataSyncOperationRepo> syncQueueProvider;

  public UserGoalDataRepoImpl_Factory(Provider<UserGoalQueries> queriesProvider,
      Provider<Clock> clockProvider, Provider<Moshi> moshiProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<DataSyncOperationRepo> syncQueueProvider) {
    this.queriesProvider = queriesProvider;
    this.clockProvider = clockProvider;
    this.moshiProvider = moshiProvider;
    this.programRepoProvider = programRepoProvider;
    this.syncQueueProvider = syncQueueProvider;
  }

  @Override
  public UserGoalDataRepoImpl get() {
    return newInstance(queriesProvider.get(), clockProvider.get(), moshiProvider.get(), programRepoProvider.get(), syncQueueProvider.get());
  }

  public static UserGoalDataRepoImpl_Factory create(Provider<UserGoalQueries> queriesProvider,
      Provider<Clock> clockProvider, Provider<Moshi> moshiProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<DataSyncOperationRepo> syncQueueProvider) {
    return new UserGoalDataRepoImpl_Factory(queriesProvider, clockProvider, moshiProvider, programRepoProvider, syncQueueProvider);
  }

  /**
   * Builds the repo from values already in hand. The Clock and Moshi are passed on unchanged, so a
   * caller can supply its own instances of either.
   */
  public static UserGoalDataRepoImpl newInstance(UserGoalQueries queries, Clock clock, Moshi moshi,
      ProgramRepo programRepo, DataSyncOperationRepo syncQueue) {
    return new UserGoalDataRepoImpl(queries, clock, moshi, programRepo, syncQueue);
  }
}
