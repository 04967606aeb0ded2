/*
 * Creates HealthConnectRecordsPermissionsProvider objects for dependency injection from Parameters
 * alone. Each get() reads the Parameters provider and builds a new permissions provider. create()
 * wraps the provider, and newInstance() takes Parameters directly.
 */
package com.solveren.healthconnect.data;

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
public final class HealthConnectRecordsPermissionsProvider_Factory implements Factory<HealthConnectRecordsPermissionsProvider> {
  private final Provider<Parameters> parametersProvider;

  public HealthConnectRecordsPermissionsProvider_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public HealthConnectRecordsPermissionsProvider get() {
    // Parameters is fetched on every call, so each permissions provider gets whatever the
    // Parameters binding returns at that moment.
    return newInstance(parametersProvider.get());
  }

  public static HealthConnectRecordsPermissionsProvider_Factory create(Provider<Parameters> parametersProvider) {
    return new HealthConnectRecordsPermissionsProvider_Factory(parametersProvider);
  }

  public static HealthConnectRecordsPermissionsProvider newInstance(Parameters parameters) {
    return new HealthConnectRecordsPermissionsProvider(parameters);
  }
}
