/*
 * Produces the RxSensorManager for step detection from a SensorEventTimeService and a
 * SensorManager via AndroidSystemModule.provideStepDetectorSensorManager. It mirrors the
 * step-count factory and yields the same RxSensorManager type, so any difference in behaviour lies
 * in the module method called here. get calls provideInstance, which resolves both providers and
 * passes the values to proxyProvideStepDetectorSensorManager for the module call and the null
 * check.
 */
package com.solveren.di;

import android.hardware.SensorManager;

import com.solveren.service.hardwaresensor.RxSensorManager;
import com.solveren.service.hardwaresensor.SensorEventTimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidSystemModule_ProvideStepDetectorSensorManagerFactory implements Factory<RxSensorManager> {
  private final AndroidSystemModule module;

  /**
   * Both providers are stored unresolved; nothing is fetched until get or provideInstance runs.
   */
  private final Provider<SensorEventTimeService> sensorEventTimeServiceProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  public AndroidSystemModule_ProvideStepDetectorSensorManagerFactory(AndroidSystemModule module,
      Provider<SensorEventTimeService> sensorEventTimeServiceProvider,
      Provider<SensorManager> sensorManagerProvider) {
    this.module = module;
    this.sensorEventTimeServiceProvider = sensorEventTimeServiceProvider;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public RxSensorManager get() {
    return provideInstance(module, sensorEventTimeServiceProvider, sensorManagerProvider);
  }

  public static AndroidSystemModule_ProvideStepDetectorSensorManagerFactory create(
      AndroidSystemModule module,
      Provider<SensorEventTimeService> sensorEventTimeServiceProvider,
      Provider<SensorManager> sensorManagerProvider) {
    return new AndroidSystemModule_ProvideStepDetectorSensorManagerFactory(module, sensorEventTimeServiceProvider, sensorManagerProvider);
  }

  public static RxSensorManager provideInstance(AndroidSystemModule module,
      Provider<SensorEventTimeService> sensorEventTimeServiceProvider,
      Provider<SensorManager> sensorManagerProvider) {
    // Resolves the time service and then the SensorManager, left to right, afresh on each call.
    return proxyProvideStepDetectorSensorManager(module, sensorEventTimeServiceProvider.get(), sensorManagerProvider.get());
  }

  public static RxSensorManager proxyProvideStepDetectorSensorManager(AndroidSystemModule instance,
      SensorEventTimeService sensorEventTimeService, SensorManager sensorManager) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStepDetectorSensorManager(sensorEventTimeService, sensorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
