/*
 * Creates HardwarePedometerService for Dagger from eight dependencies: context, app lifecycle,
 * pedometer repository, a sync scheduler, an events service, a step count sensor, parameters and a
 * clock. The constructor and create() only store providers. get() resolves all eight in
 * declaration order and passes them to newInstance(), which calls the service constructor. Every
 * get() returns a new service.
 */
package com.solveren.service.pedometer;

import android.content.Context;

import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.parameters.Parameters;
import com.solveren.repository.pedometer.HardwarePedometerRepository;
import com.solveren.service.hardwaresensor.StepCountSensor;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With empty scope and qualifier metadata, dependencies are looked up by type alone, and this
 * factory does not cache its result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HardwarePedometerService_Factory implements Factory<HardwarePedometerService> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLifecycleService> appLifecycleServiceProvider;

  private final Provider<HardwarePedometerRepository> hardwarePedometerRepositoryProvider;

  // Resolved eagerly in get(), unlike the scheduler's own WorkManager dependency, so a scheduler
  // instance exists before the service is constructed.
  private final Provider<HardwarePedometerSyncScheduler> hardwarePedometerSyncSchedulerProvider;

  private final Provider<PedometerEventsService> pedometerEventsServiceProvider;

  // The sensor reaches the service as an object; this factory does not check whether the device
  // has such a sensor.
  private final Provider<StepCountSensor> stepCountSensorProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Clock> clockProvider;

  public HardwarePedometerService_Factory(Provider<Context> contextProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider,
      Provider<HardwarePedometerRepository> hardwarePedometerRepositoryProvider,
      Provider<HardwarePedometerSyncScheduler> hardwarePedometerSyncSchedulerProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider,
      Provider<StepCountSensor> stepCountSensorProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.appLifecycleServiceProvider = appLifecycleServiceProvider;
    this.hardwarePedometerRepositoryProvider = hardwarePedometerRepositoryProvider;
    this.hardwarePedometerSyncSchedulerProvider = hardwarePedometerSyncSchedulerProvider;
    this.pedometerEventsServiceProvider = pedometerEventsServiceProvider;
    this.stepCountSensorProvider = stepCountSensorProvider;
    this.parametersProvider = parametersProvider;
    this.clockProvider = clockProvider;
  }

  // Resolution order is context, app lifecycle, repository, scheduler, events service, sensor,
  // parameters, clock. A failure at any step leaves the rest unresolved and builds no service.
  @Override
  public HardwarePedometerService get() {
    return newInstance(contextProvider.get(), appLifecycleServiceProvider.get(), hardwarePedometerRepositoryProvider.get(), hardwarePedometerSyncSchedulerProvider.get(), pedometerEventsServiceProvider.get(), stepCountSensorProvider.get(), parametersProvider.get(), clockProvider.get());
  }

  // Static form of the constructor; it holds the eight providers without calling them.
  public static HardwarePedometerService_Factory create(Provider<Context> contextProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider,
      Provider<HardwarePedometerRepository> hardwarePedometerRepositoryProvider,
      Provider<HardwarePedometerSyncScheduler> hardwarePedometerSyncSchedulerProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider,
      Provider<StepCountSensor> stepCountSensorProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider) {
    return new HardwarePedometerService_Factory(contextProvider, appLifecycleServiceProvider, hardwarePedometerRepositoryProvider, hardwarePedometerSyncSchedulerProvider, pedometerEventsServiceProvider, stepCountSensorProvider, parametersProvider, clockProvider);
  }

  // Each of the eight parameters has a distinct type, so a misordered call fails to compile rather
  // than wiring in the wrong dependency.
  public static HardwarePedometerService newInstance(Context context,
      AppLifecycleService appLifecycleService,
      HardwarePedometerRepository hardwarePedometerRepository,
      HardwarePedometerSyncScheduler hardwarePedometerSyncScheduler,
      PedometerEventsService pedometerEventsService, StepCountSensor stepCountSensor,
      Parameters parameters, Clock clock) {
    return new HardwarePedometerService(context, appLifecycleService, hardwarePedometerRepository, hardwarePedometerSyncScheduler, pedometerEventsService, stepCountSensor, parameters, clock);
  }
}
