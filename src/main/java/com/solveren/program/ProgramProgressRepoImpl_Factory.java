/*
 * Builds a ProgramProgressRepoImpl from a Moshi instance, a Clock, the program progress queries,
 * the program repository and a data sync operation repository. get() resolves all five providers
 * in constructor order and passes the values through newInstance, so each call yields a new
 * repository while the factory keeps only the providers.
 */
package com.solveren.program;

import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.program.data.sql.ProgramProgressQueries;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProgramProgressRepoImpl_Factory implements Factory<ProgramProgressRepoImpl> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ProgramProgressQueries> progressDbProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<DataSyncOperationRepo> syncQueueProvider;

  // Stores providers only and calls none, so building this factory creates no database queries or
  // repositories.
  public ProgramProgressRepoImpl_Factory(Provider<Moshi> moshiProvider, Provider<Clock> clockProvider, Provider<ProgramProgressQueries> progressDbProvider, Provider<ProgramRepo> programRepoProvider, Provider<DataSyncOperationRepo> syncQueueProvider) {
    this.moshiProvider = moshiProvider;
    this.clockProvider = clockProvider;
    this.progressDbProvider = progressDbProvider;
    this.programRepoProvider = programRepoProvider;
    this.syncQueueProvider = syncQueueProvider;
  }

  @Override
  public ProgramProgressRepoImpl get() {
    // The argument order follows the constructor: Moshi, Clock, queries, program repo, sync
    // operations. All five types differ, so a swapped argument fails to compile instead of passing
    // silently.
    return newInstance(moshiProvider.get(), clockProvider.get(), progressDbProvider.get(), programRepoProvider.get(), syncQueueProvider.get());
  }

  public static ProgramProgressRepoImpl_Factory create(Provider<Moshi> moshiProvider, Provider<Clock> clockProvider, Provider<ProgramProgressQueries> progressDbProvider, Provider<ProgramRepo> programRepoProvider, Provider<DataSyncOperationRepo> syncQueueProvider) {
    return new ProgramProgressRepoImpl_Factory(moshiProvider, clockProvider, progressDbProvider, programRepoProvider, syncQueueProvider);
  }

  // Usable directly by a caller holding all five values, bypassing the providers.
  public static ProgramProgressRepoImpl newInstance(Moshi moshi, Clock clock, ProgramProgressQueries progressDb, ProgramRepo programRepo, DataSyncOperationRepo syncQueue) {
    return new ProgramProgressRepoImpl(moshi, clock, progressDb, programRepo, syncQueue);
  }
}
