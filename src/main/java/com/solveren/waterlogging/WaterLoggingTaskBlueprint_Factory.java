/*
 * Supplies WaterLoggingTaskBlueprint instances to Dagger, each built around the
 * DataSyncOperationRepo obtained from the held provider. get delegates to newInstance, which also
 * works with a repo the caller already has.
 */
package com.solveren.waterlogging;

import com.solveren.datasync.DataSyncOperationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterLoggingTaskBlueprint_Factory implements Factory<WaterLoggingTaskBlueprint> {
    private final Provider<DataSyncOperationRepo> syncRepoProvider;

    /**
     * Builds a fresh blueprint on every call; whether the repo is shared is decided by the
     * provider's binding, not here.
     */
    @Override // javax.inject.Provider
    public WaterLoggingTaskBlueprint get() {
        return newInstance(this.syncRepoProvider.get());
    }

    public WaterLoggingTaskBlueprint_Factory(Provider<DataSyncOperationRepo> syncRepoProvider) {
        this.syncRepoProvider = syncRepoProvider;
    }

    public static WaterLoggingTaskBlueprint_Factory create(Provider<DataSyncOperationRepo> syncRepoProvider) {
        return new WaterLoggingTaskBlueprint_Factory(syncRepoProvider);
    }

    public static WaterLoggingTaskBlueprint newInstance(DataSyncOperationRepo syncRepo) {
        return new WaterLoggingTaskBlueprint(syncRepo);
    }
}
