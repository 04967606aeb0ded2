/*
 * Supplies MoodLoggingTaskBlueprint to Dagger. Each get() asks the provider for a
 * DataSyncOperationRepo and passes it to newInstance, so every call builds a new blueprint.
 */
package com.solveren.moodlogging;

import com.solveren.datasync.DataSyncOperationRepo;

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
    "rawtypes"
})
public final class MoodLoggingTaskBlueprint_Factory implements Factory<MoodLoggingTaskBlueprint> {
  private final Provider<DataSyncOperationRepo> syncRepoProvider;

  public MoodLoggingTaskBlueprint_Factory(Provider<DataSyncOperationRepo> syncRepoProvider) {
    this.syncRepoProvider = syncRepoProvider;
  }

  @Override
  public MoodLoggingTaskBlueprint get() {
    return newInstance(syncRepoProvider.get());
  }

  public static MoodLoggingTaskBlueprint_Factory create(Provider<DataSyncOperationRepo> syncRepoProvider) {
    return new MoodLoggingTaskBlueprint_Factory(syncRepoProvider);
  }

  // Builds directly from a repo the caller already holds, with no provider involved.
  public static MoodLoggingTaskBlueprint newInstance(DataSyncOperationRepo syncRepo) {
    return new MoodLoggingTaskBlueprint(syncRepo);
  }
}
