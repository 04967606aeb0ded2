/*
 * Builds DataSyncer objects for dependency injection from eight dependencies. These are two sets
 * of synced tables, the sync API, two sync repos, the account repo, the program repo and the
 * impersonation repo. The constructor and create() only store providers. get() resolves each
 * provider once, in constructor order, and passes the values to newInstance, which calls new, so
 * each call yields a new syncer. The SyncedTable members are the legacy SQLite tables that queue
 * operations through DataSyncOperationRepo and apply received ones with executeSyncOperations.
 */
package com.solveren.datasync;

import com.solveren.account.AccountRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.userappstatus.debug.UserImpersonationRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSyncer_Factory implements Factory<DataSyncer> {
  // Provides the set of SyncedTable instances. Being a Set, it holds no two equal tables, and it
  // may be empty if nothing is bound into it.
  private final Provider<Set<SyncedTable<?>>> oldSyncedTablesProvider;
  // A separate set typed with SyncedTable2, so the two kinds of table are never mixed in one
  // collection.
  private final Provider<Set<SyncedTable2<?>>> newSyncedTablesProvider;
  private final Provider<DataSyncApi> dataSyncApiProvider;
  private final Provider<DataSyncRepo> dataSyncRepoProvider;
  // Supplies the DataSyncOperationRepo type, the same type SyncedTable queues its local UPSERT and
  // DELETE operations in.
  private final Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider;
  private final Provider<AccountRepo> accountRepoProvider;
  private final Provider<ProgramRepo> programRepoProvider;
  private final Provider<UserImpersonationRepo> impersonationRepoProvider;

  // Stores the eight providers only; no dependency, not even the table sets, is created before
  // get().
  public DataSyncer_Factory(Provider<Set<SyncedTable<?>>> oldSyncedTablesProvider, Provider<Set<SyncedTable2<?>>> newSyncedTablesProvider, Provider<DataSyncApi> dataSyncApiProvider, Provider<DataSyncRepo> dataSyncRepoProvider, Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<AccountRepo> accountRepoProvider, Provider<ProgramRepo> programRepoProvider, Provider<UserImpersonationRepo> impersonationRepoProvider) {
    this.oldSyncedTablesProvider = oldSyncedTablesProvider;
    this.newSyncedTablesProvider = newSyncedTablesProvider;
    this.dataSyncApiProvider = dataSyncApiProvider;
    this.dataSyncRepoProvider = dataSyncRepoProvider;
    this.dataSyncOperationRepoProvider = dataSyncOperationRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.impersonationRepoProvider = impersonationRepoProvider;
  }

  @Override
  public DataSyncer get() {
    // Eight lookups per call, in constructor order. Every parameter type differs, including the
    // two set types, whose element types differ, so a swapped argument would not compile.
    return newInstance(oldSyncedTablesProvider.get(), newSyncedTablesProvider.get(), dataSyncApiProvider.get(), dataSyncRepoProvider.get(), dataSyncOperationRepoProvider.get(), accountRepoProvider.get(), programRepoProvider.get(), impersonationRepoProvider.get());
  }

  // Static wrapper with the same eight providers as the constructor.
  public static DataSyncer_Factory create(Provider<Set<SyncedTable<?>>> oldSyncedTablesProvider, Provider<Set<SyncedTable2<?>>> newSyncedTablesProvider, Provider<DataSyncApi> dataSyncApiProvider, Provider<DataSyncRepo> dataSyncRepoProvider, Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<AccountRepo> accountRepoProvider, Provider<ProgramRepo> programRepoProvider, Provider<UserImpersonationRepo> impersonationRepoProvider) {
    return new DataSyncer_Factory(oldSyncedTablesProvider, newSyncedTablesProvider, dataSyncApiProvider, dataSyncRepoProvider, dataSyncOperationRepoProvider, accountRepoProvider, programRepoProvider, impersonationRepoProvider);
  }

  // Lets a caller build a syncer directly from resolved dependencies, including explicit table
  // sets.
  public static DataSyncer newInstance(Set<SyncedTable<?>> oldSyncedTables, Set<SyncedTable2<?>> newSyncedTables, DataSyncApi dataSyncApi, DataSyncRepo dataSyncRepo, DataSyncOperationRepo dataSyncOperationRepo, AccountRepo accountRepo, ProgramRepo programRepo, UserImpersonationRepo impersonationRepo) {
    return new DataSyncer(oldSyncedTables, newSyncedTables, dataSyncApi, dataSyncRepo, dataSyncOperationRepo, accountRepo, programRepo, impersonationRepo);
  }
}
