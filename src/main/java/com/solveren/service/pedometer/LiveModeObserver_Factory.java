/*
 * Supplies LiveModeObserver objects to Dagger from a provider of ActivityMonitorController. get()
 * and provideInstance read the provider and construct a new observer on each call.
 * newLiveModeObserver accepts a controller directly.
 */
package com.solveren.service.pedometer;

import com.lorbebex.activitymonitor.ActivityMonitorController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModeObserver_Factory implements Factory<LiveModeObserver> {
  /**
   * Holds the provider rather than a controller, so no controller is requested until the first
   * get().
   */
  private final Provider<ActivityMonitorController> activityMonitorProvider;

  public LiveModeObserver_Factory(Provider<ActivityMonitorController> activityMonitorProvider) {
    this.activityMonitorProvider = activityMonitorProvider;
  }

  @Override
  public LiveModeObserver get() {
    return provideInstance(activityMonitorProvider);
  }

  public static LiveModeObserver_Factory create(
      Provider<ActivityMonitorController> activityMonitorProvider) {
    return new LiveModeObserver_Factory(activityMonitorProvider);
  }

  public static LiveModeObserver provideInstance(
      Provider<ActivityMonitorController> activityMonitorProvider) {
    return new LiveModeObserver(activityMonitorProvider.get());
  }

  public static LiveModeObserver newLiveModeObserver(
      ActivityMonitorController activityMonitor) {
    return new LiveModeObserver(activityMonitor);
  }
}
