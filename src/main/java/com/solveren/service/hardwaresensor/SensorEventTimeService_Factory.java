/*
 * Dagger factory for SensorEventTimeService, whose only dependency is a SystemClockService. get()
 * resolves the provider on each call and passes the clock service to newInstance. create builds
 * the factory from a provider, and newInstance lets callers with a ready SystemClockService build
 * the service directly.
 */
package com.solveren.service.hardwaresensor;

import com.solveren.service.system.SystemClockService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SensorEventTimeService_Factory implements Factory<SensorEventTimeService> {
  private final Provider<SystemClockService> systemClockServiceProvider;

  public SensorEventTimeService_Factory(Provider<SystemClockService> systemClockServiceProvider) {
    this.systemClockServiceProvider = systemClockServiceProvider;
  }

  /**
   * Nothing is cached, so each call returns a new SensorEventTimeService.
   */
  @Override
  public SensorEventTimeService get() {
    return newInstance(systemClockServiceProvider.get());
  }

  public static SensorEventTimeService_Factory create(
      Provider<SystemClockService> systemClockServiceProvider) {
    return new SensorEventTimeService_Factory(systemClockServiceProvider);
  }

  public static SensorEventTimeService newInstance(SystemClockService systemClockService) {
    return new SensorEventTimeService(systemClockService);
  }
}
