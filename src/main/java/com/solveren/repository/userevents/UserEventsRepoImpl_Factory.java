/*
 * Creates UserEventsRepoImpl objects from five providers: user event SQL queries, a Moshi
 * instance, a clock, a data sync operation repository and a coroutine dispatcher. The constructor
 * and create only store the providers. get resolves all five in constructor order and passes them
 * to newInstance, which runs the UserEventsRepoImpl constructor, so each get call returns a new
 * repository.
 */
package com.solveren.repository.userevents;

import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.main.data.sql.UserEventSqlQueries;
import com.solveren.system.Clock;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserEventsRepoImpl_Factory implements Factory<UserEventsRepoImpl> {
  private final Provider<UserEventSqlQueries> userEventsQueriesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DataSyncOperationRepo> syncQueueProvider;

  /**
   * The repository receives whichever CoroutineDispatcher this provider supplies; the factory does
   * not pick one itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserEventsRepoImpl_Factory(Provider<UserEventSqlQueries> userEventsQueriesProvider,
      Provider<Moshi> moshiProvider, Provider<Clock> clockProvider,
      Provider<DataSyncOperationRepo> syncQueueProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userEventsQueriesProvider = userEventsQueriesProvider;
    this.moshiProvider = moshiProvider;
    this.clockProvider = clockProvider;
    this.syncQueueProvider = syncQueueProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserEventsRepoImpl get() {
    // The five values are fetched left to right: queries, Moshi, clock, sync operation repository,
    // then dispatcher. The list must stay matched by type and position to newInstance's
    // parameters.
    return newInstance(userEventsQueriesProvider.get(), moshiProvider.get(), clockProvider.get(), syncQueueProvider.get(), ioDispatcherProvider.get());
  }

  public static UserEventsRepoImpl_Factory create(
      Provider<UserEventSqlQueries> userEventsQueriesProvider, Provider<Moshi> moshiProvider,
      Provider<Clock> clockProvider, Provider<DataSyncOperationRepo> syncQueueProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserEventsRepoImpl_Factory(userEventsQueriesProvider, moshiProvider, clockProvider, syncQueueProvider, ioDispatcherProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, for callers that hold them without
   * providers.
   */
  public static UserEventsRepoImpl newInstance(UserEventSqlQueries userEventsQueries, Moshi moshi,
      Clock clock, DataSyncOperationRepo syncQueue, CoroutineDispatcher ioDispatcher) {
    return new UserEventsRepoImpl(userEventsQueries, moshi, clock, syncQueue, ioDispatcher);
  }
}
