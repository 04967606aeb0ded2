/*
 * Dagger factory for StepCountSensor, built from an RxSensorManager and a PedometerEventsService.
 * The constructor stores both providers. get() resolves them, sensor manager first, and passes
 * them to newInstance, which calls the StepCountSensor constructor. create is a static wrapper
 * around the constructor.
 */
package com.solveren.service.hardwaresensor;

import com.solveren.service.pedometer.PedometerEventsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StepCountSensor_Factory implements Factory<StepCountSensor> {
  /**
   * RxSensorManager is used without an import, so it resolves to a type in this same
   * hardwaresensor package.
   */
  private final Provider<RxSensorManager> sensorManagerProvider;

  private final Provider<PedometerEventsService> pedometerEventsServiceProvider;

  public StepCountSensor_Factory(Provider<RxSensorManager> sensorManagerProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.pedometerEventsServiceProvider = pedometerEventsServiceProvider;
  }

  /**
   * Each call builds a new StepCountSensor; if either provider throws, no sensor is created.
   */
  @Override
  public StepCountSensor get() {
    return newInstance(sensorManagerProvider.get(), pedometerEventsServiceProvider.get());
  }

  public static StepCountSensor_Factory create(Provider<RxSensorManager> sensorManagerProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider) {
    return new StepCountSensor_Factory(sensorManagerProvider, pedometerEventsServiceProvider);
  }

  public static StepCountSensor newInstance(RxSensorManager sensorManager,
      PedometerEventsService pedometerEventsService) {
    return new StepCountSensor(sensorManager, pedometerEventsService);
  }
}
