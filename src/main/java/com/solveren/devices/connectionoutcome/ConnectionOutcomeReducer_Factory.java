/*
 * Builds ConnectionOutcomeReducer objects from a provider of ConnectedDevicesAnalyticsTracker. get
 * asks the provider for a tracker and passes it to newInstance, which calls the reducer
 * constructor, so each get call yields a new reducer. create takes the provider form; newInstance
 * takes a tracker already in hand.
 */
package com.solveren.devices.connectionoutcome;

import com.solveren.devices.ConnectedDevicesAnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionOutcomeReducer_Factory implements Factory<ConnectionOutcomeReducer> {
  private final Provider<ConnectedDevicesAnalyticsTracker> analyticsTrackerProvider;

  public ConnectionOutcomeReducer_Factory(
      Provider<ConnectedDevicesAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ConnectionOutcomeReducer get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ConnectionOutcomeReducer_Factory create(
      Provider<ConnectedDevicesAnalyticsTracker> analyticsTrackerProvider) {
    return new ConnectionOutcomeReducer_Factory(analyticsTrackerProvider);
  }

  /**
   * Skips any provider and builds the reducer directly from the given tracker.
   */
  public static ConnectionOutcomeReducer newInstance(
      ConnectedDevicesAnalyticsTracker analyticsTracker) {
    return new ConnectionOutcomeReducer(analyticsTracker);
  }
}
