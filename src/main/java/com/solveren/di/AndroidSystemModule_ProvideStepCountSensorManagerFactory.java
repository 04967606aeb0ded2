/*
 * Produces the RxSensorManager for step counting by passing a SensorEventTimeService and a
 * SensorManager to AndroidSystemModule.provideStepCountSensorManager. It has the same shape as the
 * step-detector factory: both return RxSensorManager from the same two inputs and differ only in
 * which module method they call, so any difference between the two comes from the module method.
 * Each get resolves both dependencies and forwards them to proxyProvideStepCountSensorManager,
 * which rejects null.
 */
package com.solveren.di;

import android.hardware.SensorManager;

import com.solveren.service.hardwaresensor.RxSensorManager;
import com.solveren.service.hardwaresensor.SensorEventTimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidSystemModule_ProvideStepCountSensorManagerFactory implements Factory<RxSensorManager> {
  private final AndroidSystemModule module;

  private final Provider<SensorEventTimeService> sensorEventTimeServiceProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  public AndroidSystemModule_ProvideStepCountSensorManagerFactory(AndroidSystemModule module,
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

  public static AndroidSystemModule_ProvideStepCountSensorManagerFactory create(
      AndroidSystemModule module,
      Provider<SensorEventTimeService> sensorEventTimeServiceProvider,
      Provider<SensorManager> sensorManagerProvider) {
    return new AndroidSystemModule_ProvideStepCountSensorManagerFactory(module, sensorEventTimeServiceProvider, sensorManagerProvider);
  }

  public static RxSensorManager provideInstance(AndroidSystemModule module,
      Provider<SensorEventTimeService> sensorEventTimeServiceProvider,
      Provider<SensorManager> sensorManagerProvider) {
    // The time service is resolved before the SensorManager, since Java evaluates arguments left
    // to right; both lookups happen on every call.
    return proxyProvideStepCountSensorManager(module, sensorEventTimeServiceProvider.get(), sensorManagerProvider.get());
  }

  public static RxSensorManager proxyProvideStepCountSensorManager(AndroidSystemModule instance,
      SensorEventTimeService sensorEventTimeService, SensorManager sensorManager) {
    // Argument order must match the parameters of provideStepCountSensorManager; a null return
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStepCountSensorManager(sensorEventTimeService, sensorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
