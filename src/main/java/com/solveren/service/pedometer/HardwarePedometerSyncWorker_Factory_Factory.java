/*
 * Builds HardwarePedometerSyncWorker.Factory, the nested Factory type, for Dagger. Neither
 * dependency is resolved here. get() forwards both providers unchanged, so the hardware pedometer
 * service and the events service are obtained only when the worker factory calls them.
 */
package com.solveren.service.pedometer;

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
public final class HardwarePedometerSyncWorker_Factory_Factory implements Factory<HardwarePedometerSyncWorker.Factory> {
  private final Provider<HardwarePedometerService> hardwarePedometerServiceProvider;

  private final Provider<PedometerEventsService> pedometerEventsServiceProvider;

  // Stores both providers unchanged; the same objects reach the worker factory through get().
  public HardwarePedometerSyncWorker_Factory_Factory(
      Provider<HardwarePedometerService> hardwarePedometerServiceProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider) {
    this.hardwarePedometerServiceProvider = hardwarePedometerServiceProvider;
    this.pedometerEventsServiceProvider = pedometerEventsServiceProvider;
  }

  // No provider.get() runs, so creating the worker factory does not construct a
  // HardwarePedometerService or its dependencies at this point.
  @Override
  public HardwarePedometerSyncWorker.Factory get() {
    return newInstance(hardwarePedometerServiceProvider, pedometerEventsServiceProvider);
  }

  public static HardwarePedometerSyncWorker_Factory_Factory create(
      Provider<HardwarePedometerService> hardwarePedometerServiceProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider) {
    return new HardwarePedometerSyncWorker_Factory_Factory(hardwarePedometerServiceProvider, pedometerEventsServiceProvider);
  }

  // Both parameters are javax.inject.Provider; the stored dagger.internal.Provider fields satisfy
  // them directly.
  public static HardwarePedometerSyncWorker.Factory newInstance(
      javax.inject.Provider<HardwarePedometerService> hardwarePedometerServiceProvider,
      javax.inject.Provider<PedometerEventsService> pedometerEventsServiceProvider) {
    return new HardwarePedometerSyncWorker.Factory(hardwarePedometerServiceProvider, pedometerEventsServiceProvider);
  }
}
