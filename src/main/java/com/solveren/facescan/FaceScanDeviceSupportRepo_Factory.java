/*
 * Builds FaceScanDeviceSupportRepo objects from a DevicePerformance and a Parameters, each taken
 * from its own provider. create and the constructor just keep the two providers. get resolves
 * both, performance first, and calls newInstance, which constructs a fresh repo on every call.
 */
package com.solveren.facescan;

import androidx.core.performance.DevicePerformance;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaceScanDeviceSupportRepo_Factory implements Factory<FaceScanDeviceSupportRepo> {
  private final Provider<DevicePerformance> performanceProvider;

  private final Provider<Parameters> parametersProvider;

  public FaceScanDeviceSupportRepo_Factory(Provider<DevicePerformance> performanceProvider,
      Provider<Parameters> parametersProvider) {
    this.performanceProvider = performanceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public FaceScanDeviceSupportRepo get() {
    // Java evaluates arguments left to right, so the performance provider is called before the
    // parameters provider. An exception from either means no repo is built.
    return newInstance(performanceProvider.get(), parametersProvider.get());
  }

  public static FaceScanDeviceSupportRepo_Factory create(
      Provider<DevicePerformance> performanceProvider, Provider<Parameters> parametersProvider) {
    return new FaceScanDeviceSupportRepo_Factory(performanceProvider, parametersProvider);
  }

  public static FaceScanDeviceSupportRepo newInstance(DevicePerformance performance,
      Parameters parameters) {
    return new FaceScanDeviceSupportRepo(performance, parameters);
  }
}
