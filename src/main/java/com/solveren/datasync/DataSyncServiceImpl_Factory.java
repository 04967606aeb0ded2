/*
 * Builds DataSyncServiceImpl objects for dependency injection from a DataSyncer and a
 * CoroutineScope. get() resolves both providers once per call and passes them to newInstance,
 * which calls the constructor. Each call returns a new service.
 */
package com.solveren.datasync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSyncServiceImpl_Factory implements Factory<DataSyncServiceImpl> {
  // DataSyncer has its own factory in this package; this provider decides whether services share
  // one syncer.
  private final Provider<DataSyncer> syncerProvider;
  // Supplies the CoroutineScope; which scope the service gets comes from the provider.
  private final Provider<CoroutineScope> scopeProvider;

  public DataSyncServiceImpl_Factory(Provider<DataSyncer> syncerProvider, Provider<CoroutineScope> scopeProvider) {
    this.syncerProvider = syncerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataSyncServiceImpl get() {
    // The syncer is fetched before the scope, in constructor order.
    return newInstance(syncerProvider.get(), scopeProvider.get());
  }

  public static DataSyncServiceImpl_Factory create(Provider<DataSyncer> syncerProvider, Provider<CoroutineScope> scopeProvider) {
    return new DataSyncServiceImpl_Factory(syncerProvider, scopeProvider);
  }

  // Builds the service from an existing syncer and scope, without providers.
  public static DataSyncServiceImpl newInstance(DataSyncer syncer, CoroutineScope scope) {
    return new DataSyncServiceImpl(syncer, scope);
  }
}
