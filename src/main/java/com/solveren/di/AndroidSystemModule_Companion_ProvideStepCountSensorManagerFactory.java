/*
 * Builds the RxSensorManager used for step counting from a SensorEventTimeService and an Android
 * SensorManager. get() resolves both providers, then passes them in that order to the companion
 * module's provideStepCountSensorManager, whose result must be non-null. Nothing is cached, so
 * each get() runs both providers and the module method again.
 */
package com.solveren.di;

import android.hardware.SensorManager;

import com.solveren.service.hardwaresensor.RxSensorManager;
import com.solveren.service.hardwaresensor.SensorEventTimeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidSystemModule_Companion_ProvideStepCountSensorManagerFactory implements Factory<RxSensorManager> {
  private final Provider<SensorEventTimeService> sensorEventTimeServiceProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  public AndroidSystemModule_Companion_ProvideStepCountSensorManagerFactory(
      Provider<SensorEventTimeService> sensorEventTimeServiceProvider,
      Provider<SensorManager> sensorManagerProvider) {
    this.sensorEventTimeServiceProvider = sensorEventTimeServiceProvider;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public RxSensorManager get() {
    // Java evaluates arguments left to right, so the time service is obtained before the
    // SensorManager; if the first provider throws, the second is never asked.
    return provideStepCountSensorManager(sensorEventTimeServiceProvider.get(), sensorManagerProvider.get());
  }

  public static AndroidSystemModule_Companion_ProvideStepCountSensorManagerFactory create(
      Provider<SensorEventTimeService> sensorEventTimeServiceProvider,
      Provider<SensorManager> sensorManagerProvider) {
    // Providers pass straight through in constructor order; no dependency is resolved until get().
    return new AndroidSystemModule_Companion_ProvideStepCountSensorManagerFactory(sensorEventTimeServiceProvider, sensorManagerProvider);
  }

  public static RxSensorManager provideStepCountSensorManager(SensorEventTimeService sensorEventTimeService,
      SensorManager sensorManager) {
    // NullPointerException here if the module returns null, rather than handing null to the
    // step-counting consumer.
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.provideStepCountSensorManager(sensorEventTimeService, sensorManager));
  }
}
