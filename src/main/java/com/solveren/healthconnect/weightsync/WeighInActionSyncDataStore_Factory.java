/*
 * Creates WeighInActionSyncDataStore objects for dependency injection from the action repo and the
 * measurements eventing repo. Each get() asks both providers and builds a new store. create()
 * wraps the providers, and newInstance() takes the values directly.
 * HealthConnectWeightSync_Factory takes this store as its internal data store.
 */
package com.solveren.healthconnect.weightsync;

import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.repository.curriculum.ActionRepo;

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
public final class WeighInActionSyncDataStore_Factory implements Factory<WeighInActionSyncDataStore> {
  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  public WeighInActionSyncDataStore_Factory(Provider<ActionRepo> actionRepoProvider, Provider<MeasurementsEventingRepo> eventingRepoProvider) {
    this.actionRepoProvider = actionRepoProvider;
    this.eventingRepoProvider = eventingRepoProvider;
  }

  @Override
  public WeighInActionSyncDataStore get() {
    // The action repo is passed first and the eventing repo second, matching the store's
    // constructor.
    return newInstance(actionRepoProvider.get(), eventingRepoProvider.get());
  }

  public static WeighInActionSyncDataStore_Factory create(Provider<ActionRepo> actionRepoProvider, Provider<MeasurementsEventingRepo> eventingRepoProvider) {
    return new WeighInActionSyncDataStore_Factory(actionRepoProvider, eventingRepoProvider);
  }

  public static WeighInActionSyncDataStore newInstance(ActionRepo actionRepo, MeasurementsEventingRepo eventingRepo) {
    return new WeighInActionSyncDataStore(actionRepo, eventingRepo);
  }
}
