/*
 * Creates StressLoggingTaskBlueprint objects for Dagger by calling the blueprint's constructor
 * with a DataSyncOperationRepo taken from the stored provider. get() builds a new blueprint on
 * each call. newInstance lets other wiring code build one from a repo it already holds.
 */
package com.solveren.stresslogging;

import com.solveren.datasync.DataSyncOperationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StressLoggingTaskBlueprint_Factory implements Factory<StressLoggingTaskBlueprint> {
  private final Provider<DataSyncOperationRepo> syncRepoProvider;

  public StressLoggingTaskBlueprint_Factory(Provider<DataSyncOperationRepo> syncRepoProvider) {
    this.syncRepoProvider = syncRepoProvider;
  }

  @Override
  public StressLoggingTaskBlueprint get() {
    return newInstance(syncRepoProvider.get());
  }

  public static StressLoggingTaskBlueprint_Factory create(
      Provider<DataSyncOperationRepo> syncRepoProvider) {
    return new StressLoggingTaskBlueprint_Factory(syncRepoProvider);
  }

  public static StressLoggingTaskBlueprint newInstance(DataSyncOperationRepo syncRepo) {
    // The repo goes straight to the constructor, so any checks on it are the constructor's own.
    return new StressLoggingTaskBlueprint(syncRepo);
  }
}
