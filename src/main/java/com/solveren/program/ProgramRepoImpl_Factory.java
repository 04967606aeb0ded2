/*
 * Builds a ProgramRepoImpl from six providers: a Clock, the program queries repository, the access
 * code repository, the program API, the data sync repository and a stall monitor. get() pulls one
 * value from each, in that order, and hands them to newInstance, which calls the constructor, so
 * each get() returns a separate repository. The factory holds no state besides the providers fixed
 * at construction.
 */
package com.solveren.program;

import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.StallMonitor;
import com.solveren.datasync.DataSyncRepo;
import com.solveren.program.data.program.ProgramQueriesRepo;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProgramRepoImpl_Factory implements Factory<ProgramRepoImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramQueriesRepo> queriesProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ProgramApi> programApiProvider;

  private final Provider<DataSyncRepo> dataSyncRepoProvider;

  // The same StallMonitor type is also requested by DayTaskGenerationReducer_Factory, through its
  // own provider.
  private final Provider<StallMonitor> stallMonitorProvider;

  public ProgramRepoImpl_Factory(Provider<Clock> clockProvider, Provider<ProgramQueriesRepo> queriesProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramApi> programApiProvider, Provider<DataSyncRepo> dataSyncRepoProvider, Provider<StallMonitor> stallMonitorProvider) {
    this.clockProvider = clockProvider;
    this.queriesProvider = queriesProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.programApiProvider = programApiProvider;
    this.dataSyncRepoProvider = dataSyncRepoProvider;
    this.stallMonitorProvider = stallMonitorProvider;
  }

  @Override
  public ProgramRepoImpl get() {
    // The six types are all different, so the compiler checks the argument order. A provider that
    // throws aborts construction before the remaining ones are asked.
    return newInstance(clockProvider.get(), queriesProvider.get(), accessCodeRepoProvider.get(), programApiProvider.get(), dataSyncRepoProvider.get(), stallMonitorProvider.get());
  }

  // Static counterpart of the constructor, keeping the six providers unresolved.
  public static ProgramRepoImpl_Factory create(Provider<Clock> clockProvider, Provider<ProgramQueriesRepo> queriesProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramApi> programApiProvider, Provider<DataSyncRepo> dataSyncRepoProvider, Provider<StallMonitor> stallMonitorProvider) {
    return new ProgramRepoImpl_Factory(clockProvider, queriesProvider, accessCodeRepoProvider, programApiProvider, dataSyncRepoProvider, stallMonitorProvider);
  }

  public static ProgramRepoImpl newInstance(Clock clock, ProgramQueriesRepo queries, AccessCodeRepo accessCodeRepo, ProgramApi programApi, DataSyncRepo dataSyncRepo, StallMonitor stallMonitor) {
    return new ProgramRepoImpl(clock, queries, accessCodeRepo, programApi, dataSyncRepo, stallMonitor);
  }
}
