/*
 * Supplies ManualStepCountAdjustmentObserver objects to Dagger, each built around an
 * ActivityMonitorController. It has the same shape as LiveModeObserver_Factory: provideInstance
 * reads the provider on each call, and newManualStepCountAdjustmentObserver takes a controller
 * directly.
 */
package com.solveren.service.pedometer;

import com.lorbebex.activitymonitor.ActivityMonitorController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualStepCountAdjustmentObserver_Factory implements Factory<ManualStepCountAdjustmentObserver> {
  private final Provider<ActivityMonitorController> activityMonitorProvider;

  public ManualStepCountAdjustmentObserver_Factory(
      Provider<ActivityMonitorController> activityMonitorProvider) {
    this.activityMonitorProvider = activityMonitorProvider;
  }

  @Override
  public ManualStepCountAdjustmentObserver get() {
    return provideInstance(activityMonitorProvider);
  }

  public static ManualStepCountAdjustmentObserver_Factory create(
      Provider<ActivityMonitorController> activityMonitorProvider) {
    return new ManualStepCountAdjustmentObserver_Factory(activityMonitorProvider);
  }

  /**
   * Each call asks the provider again and builds a separate observer. Two calls therefore give two
   * observer objects, which may or may not share a controller, depending on the provider.
   */
  public static ManualStepCountAdjustmentObserver provideInstance(
      Provider<ActivityMonitorController> activityMonitorProvider) {
    return new ManualStepCountAdjustmentObserver(activityMonitorProvider.get());
  }

  public static ManualStepCountAdjustmentObserver newManualStepCountAdjustmentObserver(
      ActivityMonitorController activityMonitor) {
    return new ManualStepCountAdjustmentObserver(activityMonitor);
  }
}
