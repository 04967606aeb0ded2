/*
 * Dagger factory for CurriculumResetRepoImpl. It wires the repo with the reset query object, the
 * data-sync operation repo, a Clock and a CoroutineDispatcher. get() resolves all four providers
 * on each call and builds a new repo through newInstance(). No caching is done here, so sharing
 * one repo is left to the component.
 */
package com.solveren.repository.curriculum;

import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.main.data.sql.CurriculumResetQueries;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurriculumResetRepoImpl_Factory implements Factory<CurriculumResetRepoImpl> {
  private final Provider<CurriculumResetQueries> curriculumResetDbProvider;

  private final Provider<DataSyncOperationRepo> syncQueueProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Whatever dispatcher this provider yields is passed through unchanged; this factory does not
   * pick or check a dispatcher itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CurriculumResetRepoImpl_Factory(
      Provider<CurriculumResetQueries> curriculumResetDbProvider,
      Provider<DataSyncOperationRepo> syncQueueProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.curriculumResetDbProvider = curriculumResetDbProvider;
    this.syncQueueProvider = syncQueueProvider;
    this.clockProvider = clockProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CurriculumResetRepoImpl get() {
    return newInstance(curriculumResetDbProvider.get(), syncQueueProvider.get(), clockProvider.get(), ioDispatcherProvider.get());
  }

  public static CurriculumResetRepoImpl_Factory create(
      Provider<CurriculumResetQueries> curriculumResetDbProvider,
      Provider<DataSyncOperationRepo> syncQueueProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CurriculumResetRepoImpl_Factory(curriculumResetDbProvider, syncQueueProvider, clockProvider, ioDispatcherProvider);
  }

  /**
   * Argument order here is queries, sync repo, clock, dispatcher; get() relies on it when
   * forwarding provider values.
   */
  public static CurriculumResetRepoImpl newInstance(CurriculumResetQueries curriculumResetDb,
      DataSyncOperationRepo syncQueue, Clock clock, CoroutineDispatcher ioDispatcher) {
    return new CurriculumResetRepoImpl(curriculumResetDb, syncQueue, clock, ioDispatcher);
  }
}
