/*
 * Supplies CoachTaskBlueprint objects to Dagger. The factory keeps a provider for the sync
 * repository. On each get() it takes a repository from that provider and passes it through
 * newInstance to the blueprint's constructor. Callers that already hold a repository can call
 * newInstance directly.
 */
package com.solveren.repository.usertasks;

import com.solveren.datasync.DataSyncOperationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoachTaskBlueprint_Factory implements Factory<CoachTaskBlueprint> {
  private final Provider<DataSyncOperationRepo> syncRepoProvider;

  public CoachTaskBlueprint_Factory(Provider<DataSyncOperationRepo> syncRepoProvider) {
    this.syncRepoProvider = syncRepoProvider;
  }

  @Override
  public CoachTaskBlueprint get() {
    // The provider is asked again on every call, and the factory caches nothing, so each get()
    // builds a new blueprint.
    return newInstance(syncRepoProvider.get());
  }

  public static CoachTaskBlueprint_Factory create(Provider<DataSyncOperationRepo> syncRepoProvider) {
    return new CoachTaskBlueprint_Factory(syncRepoProvider);
  }

  public static CoachTaskBlueprint newInstance(DataSyncOperationRepo syncRepo) {
    return new CoachTaskBlueprint(syncRepo);
  }
}
