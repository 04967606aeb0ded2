/*
 * Creates HealthConnectStepDataRepo objects from a HealthConnectManager and a Parameters value
 * drawn from their providers. Resolution happens inside get, not when the factory is created, so
 * the factory can exist before its dependencies are ready. Every get call yields a distinct
 * repository.
 */
package com.solveren.devices.steps.data.healthconnect;

import com.solveren.healthconnect.data.HealthConnectManager;
import com.solveren.parameters.Parameters;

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
public final class HealthConnectStepDataRepo_Factory implements Factory<HealthConnectStepDataRepo> {
  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<Parameters> parametersProvider;

  public HealthConnectStepDataRepo_Factory(Provider<HealthConnectManager> healthConnectManagerProvider, Provider<Parameters> parametersProvider) {
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public HealthConnectStepDataRepo get() {
    // Manager first, then Parameters, matching the constructor; both providers are queried anew on
    // each call.
    return newInstance(healthConnectManagerProvider.get(), parametersProvider.get());
  }

  public static HealthConnectStepDataRepo_Factory create(Provider<HealthConnectManager> healthConnectManagerProvider, Provider<Parameters> parametersProvider) {
    // Stores the two providers unchanged; no dependency is resolved until get.
    return new HealthConnectStepDataRepo_Factory(healthConnectManagerProvider, parametersProvider);
  }

  // Static path for callers that already hold both objects and want no provider lookups.
  public static HealthConnectStepDataRepo newInstance(HealthConnectManager healthConnectManager, Parameters parameters) {
    return new HealthConnectStepDataRepo(healthConnectManager, parameters);
  }
}
