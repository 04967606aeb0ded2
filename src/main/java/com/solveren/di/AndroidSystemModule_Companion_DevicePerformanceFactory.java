/*
 * Supplies a DevicePerformance from AndroidSystemModule.Companion.devicePerformance, which takes
 * no inputs. The result is checked for null.
 */
package com.solveren.di;

import androidx.core.performance.DevicePerformance;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AndroidSystemModule_Companion_DevicePerformanceFactory implements Factory<DevicePerformance> {

  public AndroidSystemModule_Companion_DevicePerformanceFactory() {
  }

  @Override
  public DevicePerformance get() {
    // Calls the module method again each time, so this factory holds no DevicePerformance between
    // calls.
    return devicePerformance();
  }

  public static AndroidSystemModule_Companion_DevicePerformanceFactory create() {
    // Allocates a new factory on each call; the class has no shared instance holder.
    return new AndroidSystemModule_Companion_DevicePerformanceFactory();
  }

  public static DevicePerformance devicePerformance() {
    // A null result from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.devicePerformance());
  }
}
