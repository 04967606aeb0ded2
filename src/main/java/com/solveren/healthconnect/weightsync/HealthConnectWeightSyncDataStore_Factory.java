/*
 * Creates HealthConnectWeightSyncDataStore objects for dependency injection from a context and the
 * Health Connect manager. Each get() asks both providers and builds a new store. create() wraps
 * the providers, and newInstance() takes the values directly.
 */
package com.solveren.healthconnect.weightsync;

import com.solveren.healthconnect.data.HealthConnectManager;
import android.content.Context;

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
public final class HealthConnectWeightSyncDataStore_Factory implements Factory<HealthConnectWeightSyncDataStore> {
  private final Provider<Context> contextProvider;

  // Typed as HealthConnectManager, so the store receives whichever implementation that type is
  // bound to.
  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  public HealthConnectWeightSyncDataStore_Factory(Provider<Context> contextProvider, Provider<HealthConnectManager> healthConnectManagerProvider) {
    this.contextProvider = contextProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
  }

  @Override
  public HealthConnectWeightSyncDataStore get() {
    // Context is passed before the manager, the order of the store's constructor.
    return newInstance(contextProvider.get(), healthConnectManagerProvider.get());
  }

  public static HealthConnectWeightSyncDataStore_Factory create(Provider<Context> contextProvider, Provider<HealthConnectManager> healthConnectManagerProvider) {
    return new HealthConnectWeightSyncDataStore_Factory(contextProvider, healthConnectManagerProvider);
  }

  public static HealthConnectWeightSyncDataStore newInstance(Context context, HealthConnectManager healthConnectManager) {
    return new HealthConnectWeightSyncDataStore(context, healthConnectManager);
  }
}
