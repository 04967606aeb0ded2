/*
 * Creates HealthConnectWeightSync objects for dependency injection. The sync receives parameters,
 * a clock, the Health Connect manager, two data stores and a weight mapper. The two stores and the
 * mapper are the types built by the WeighInActionSyncDataStore, HealthConnectWeightSyncDataStore
 * and HealthConnectWeightMapper factories in this package. Each get() asks all six providers and
 * creates a new sync. create() wraps the providers, and newInstance() takes the values directly.
 */
package com.solveren.healthconnect.weightsync;

import com.solveren.healthconnect.data.HealthConnectManager;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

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
public final class HealthConnectWeightSync_Factory implements Factory<HealthConnectWeightSync> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HealthConnectManager> managerProvider;

  // The internal store is a WeighInActionSyncDataStore, which its own factory builds from the
  // action repo and the measurements eventing repo.
  private final Provider<WeighInActionSyncDataStore> internalDataStoreProvider;

  // The external store is a HealthConnectWeightSyncDataStore, which its own factory builds from a
  // context and the Health Connect manager.
  private final Provider<HealthConnectWeightSyncDataStore> externalDataStoreProvider;

  private final Provider<HealthConnectWeightMapper> weightMapperProvider;

  public HealthConnectWeightSync_Factory(Provider<Parameters> parametersProvider, Provider<Clock> clockProvider, Provider<HealthConnectManager> managerProvider, Provider<WeighInActionSyncDataStore> internalDataStoreProvider, Provider<HealthConnectWeightSyncDataStore> externalDataStoreProvider, Provider<HealthConnectWeightMapper> weightMapperProvider) {
    this.parametersProvider = parametersProvider;
    this.clockProvider = clockProvider;
    this.managerProvider = managerProvider;
    this.internalDataStoreProvider = internalDataStoreProvider;
    this.externalDataStoreProvider = externalDataStoreProvider;
    this.weightMapperProvider = weightMapperProvider;
  }

  @Override
  public HealthConnectWeightSync get() {
    // Argument order follows the sync constructor. The internal and external stores have different
    // types, so swapping them would not compile.
    return newInstance(parametersProvider.get(), clockProvider.get(), managerProvider.get(), internalDataStoreProvider.get(), externalDataStoreProvider.get(), weightMapperProvider.get());
  }

  public static HealthConnectWeightSync_Factory create(Provider<Parameters> parametersProvider, Provider<Clock> clockProvider, Provider<HealthConnectManager> managerProvider, Provider<WeighInActionSyncDataStore> internalDataStoreProvider, Provider<HealthConnectWeightSyncDataStore> externalDataStoreProvider, Provider<HealthConnectWeightMapper> weightMapperProvider) {
    return new HealthConnectWeightSync_Factory(parametersProvider, clockProvider, managerProvider, internalDataStoreProvider, externalDataStoreProvider, weightMapperProvider);
  }

  public static HealthConnectWeightSync newInstance(Parameters parameters, Clock clock, HealthConnectManager manager, WeighInActionSyncDataStore internalDataStore, HealthConnectWeightSyncDataStore externalDataStore, HealthConnectWeightMapper weightMapper) {
    return new HealthConnectWeightSync(parameters, clock, manager, internalDataStore, externalDataStore, weightMapper);
  }
}
