/*
 * Dagger factory for StepDetectorSensor, with the same two dependencies as the step count factory:
 * an RxSensorManager and a PedometerEventsService. get() resolves both providers each time it is
 * called and passes them to newInstance, which runs the StepDetectorSensor constructor. create
 * wraps this class's constructor.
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
public final class StepDetectorSensor_Factory implements Factory<StepDetectorSensor> {
  private final Provider<RxSensorManager> sensorManagerProvider;

  private final Provider<PedometerEventsService> pedometerEventsServiceProvider;

  public StepDetectorSensor_Factory(Provider<RxSensorManager> sensorManagerProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.pedometerEventsServiceProvider = pedometerEventsServiceProvider;
  }

  /**
   * The providers are queried in argument order, sensor manager then pedometer service, and a new
   * detector is returned on every call.
   */
  @Override
  public StepDetectorSensor get() {
    return newInstance(sensorManagerProvider.get(), pedometerEventsServiceProvider.get());
  }

  public static StepDetectorSensor_Factory create(Provider<RxSensorManager> sensorManagerProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider) {
    return new StepDetectorSensor_Factory(sensorManagerProvider, pedometerEventsServiceProvider);
  }

  /**
   * Parameter order follows the StepDetectorSensor constructor, since the values are passed
   * through by position.
   */
  public static StepDetectorSensor newInstance(RxSensorManager sensorManager,
      PedometerEventsService pedometerEventsService) {
    return new StepDetectorSensor(sensorManager, pedometerEventsService);
  }
}
