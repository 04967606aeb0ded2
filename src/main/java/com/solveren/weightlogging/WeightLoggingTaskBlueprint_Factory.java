/*
 * Builds WeightLoggingTaskBlueprint objects for dependency injection from a single
 * DataSyncOperationRepo provider. get() resolves it and constructs the blueprint through
 * newInstance.
 */
package com.solveren.weightlogging;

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
public final class WeightLoggingTaskBlueprint_Factory implements Factory<WeightLoggingTaskBlueprint> {
  private final Provider<DataSyncOperationRepo> syncRepoProvider;

  public WeightLoggingTaskBlueprint_Factory(Provider<DataSyncOperationRepo> syncRepoProvider) {
    this.syncRepoProvider = syncRepoProvider;
  }

  @Override
  public WeightLoggingTaskBlueprint get() {
    // The provider is asked again on each call, and each call creates a new blueprint.
    return newInstance(syncRepoProvider.get());
  }

  public static WeightLoggingTaskBlueprint_Factory create(Provider<DataSyncOperationRepo> syncRepoProvider) {
    return new WeightLoggingTaskBlueprint_Factory(syncRepoProvider);
  }

  public static WeightLoggingTaskBlueprint newInstance(DataSyncOperationRepo syncRepo) {
    return new WeightLoggingTaskBlueprint(syncRepo);
  }
}
