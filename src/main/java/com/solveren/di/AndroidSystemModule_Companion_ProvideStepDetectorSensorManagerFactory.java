/*
 * Builds the RxSensorManager used for step detection from the same two inputs as the step-count
 * factory: a SensorEventTimeService and an Android SensorManager. get() resolves the time service
 * first, then the SensorManager, and passes both to the companion module's
 * provideStepDetectorSensorManager. The two factories differ only in which module method they
 * call.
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
public final class AndroidSystemModule_Companion_ProvideStepDetectorSensorManagerFactory implements Factory<RxSensorManager> {
  private final Provider<SensorEventTimeService> sensorEventTimeServiceProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  public AndroidSystemModule_Companion_ProvideStepDetectorSensorManagerFactory(
      Provider<SensorEventTimeService> sensorEventTimeServiceProvider,
      Provider<SensorManager> sensorManagerProvider) {
    this.sensorEventTimeServiceProvider = sensorEventTimeServiceProvider;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public RxSensorManager get() {
    // Both dependencies are fetched fresh on each call; a failure in the time-service provider
    // stops the SensorManager from being resolved at all.
    return provideStepDetectorSensorManager(sensorEventTimeServiceProvider.get(), sensorManagerProvider.get());
  }

  public static AndroidSystemModule_Companion_ProvideStepDetectorSensorManagerFactory create(
      Provider<SensorEventTimeService> sensorEventTimeServiceProvider,
      Provider<SensorManager> sensorManagerProvider) {
    // Only stores the providers; calling create has no side effect on the sensor stack.
    return new AndroidSystemModule_Companion_ProvideStepDetectorSensorManagerFactory(sensorEventTimeServiceProvider, sensorManagerProvider);
  }

  public static RxSensorManager provideStepDetectorSensorManager(
      SensorEventTimeService sensorEventTimeService, SensorManager sensorManager) {
    // The module's result must be non-null, or checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.provideStepDetectorSensorManager(sensorEventTimeService, sensorManager));
  }
}
