/*
 * Builds the Set<ClearableUserData> binding from four sources: a set of SyncedTable2 entries, a
 * set of SyncedTable entries, UserMessageRepoImpl and DataSyncOperationRepoImpl. get() resolves
 * the four providers in that order and passes the values to AppModule.clearableUserData, which
 * returns the combined set. This factory only forwards, so how entries are merged, ordered or
 * deduplicated is decided by the module. The resulting Set type is the one
 * AppModule_AuthServiceFactory takes as its clearableUserData dependency.
 */
package com.solveren.di;

import com.solveren.datasync.SyncedTable;
import com.solveren.datasync.SyncedTable2;
import com.solveren.repository.datasync.DataSyncOperationRepoImpl;
import com.solveren.repository.messaging.UserMessageRepoImpl;
import com.solveren.system.ClearableUserData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ClearableUserDataFactory implements Factory<Set<ClearableUserData>> {
  private final AppModule module;

  /**
   * The wildcard element type lets tables of any row type be collected. The set itself is passed
   * to the module without being inspected.
   */
  private final Provider<Set<SyncedTable2<?>>> clearableSyncedTable2Provider;

  private final Provider<Set<SyncedTable<?>>> clearableSyncedTableProvider;

  private final Provider<UserMessageRepoImpl> userMessageRepoProvider;

  private final Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoProvider;

  public AppModule_ClearableUserDataFactory(AppModule module,
      Provider<Set<SyncedTable2<?>>> clearableSyncedTable2Provider,
      Provider<Set<SyncedTable<?>>> clearableSyncedTableProvider,
      Provider<UserMessageRepoImpl> userMessageRepoProvider,
      Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoProvider) {
    this.module = module;
    this.clearableSyncedTable2Provider = clearableSyncedTable2Provider;
    this.clearableSyncedTableProvider = clearableSyncedTableProvider;
    this.userMessageRepoProvider = userMessageRepoProvider;
    this.dataSyncOperationRepoProvider = dataSyncOperationRepoProvider;
  }

  @Override
  public Set<ClearableUserData> get() {
    // Each get() resolves all four providers before the module runs, so a provider that fails
    // prevents the set from being built at all.
    return clearableUserData(module, clearableSyncedTable2Provider.get(), clearableSyncedTableProvider.get(), userMessageRepoProvider.get(), dataSyncOperationRepoProvider.get());
  }

  public static AppModule_ClearableUserDataFactory create(AppModule module,
      Provider<Set<SyncedTable2<?>>> clearableSyncedTable2Provider,
      Provider<Set<SyncedTable<?>>> clearableSyncedTableProvider,
      Provider<UserMessageRepoImpl> userMessageRepoProvider,
      Provider<DataSyncOperationRepoImpl> dataSyncOperationRepoProvider) {
    return new AppModule_ClearableUserDataFactory(module, clearableSyncedTable2Provider, clearableSyncedTableProvider, userMessageRepoProvider, dataSyncOperationRepoProvider);
  }

  public static Set<ClearableUserData> clearableUserData(AppModule instance,
      Set<SyncedTable2<?>> clearableSyncedTable2,
      Set<SyncedTable<?>> clearableSyncedTableSet, UserMessageRepoImpl userMessageRepoImpl,
      DataSyncOperationRepoImpl dataSyncOperationRepoImpl) {
    // A null set from the module throws NullPointerException, but an empty set passes the check.
    return Preconditions.checkNotNullFromProvides(instance.clearableUserData(clearableSyncedTable2, clearableSyncedTableSet, userMessageRepoImpl, dataSyncOperationRepoImpl));
  }
}
