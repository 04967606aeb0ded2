/*
 * Builds ConnectedDevicesMenuReducer instances from three dependencies: the external data provider
 * authentication repo, the AI insight settings repo and the connected devices analytics tracker.
 * get resolves all three at call time and passes them through newInstance. newInstance can also be
 * used on its own when the three values are already at hand.
 */
package com.solveren.devices.menu;

import com.solveren.ai.insights.settings.AiInsightSettingsRepo;
import com.solveren.devices.ConnectedDevicesAnalyticsTracker;
import com.solveren.devices.ExternalDataProviderAuthenticationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ConnectedDevicesMenuReducer_Factory implements Factory<ConnectedDevicesMenuReducer> {
  // Held as providers so nothing is resolved until get is called; each get call asks each of the
  // three providers exactly once.
  private final Provider<ExternalDataProviderAuthenticationRepo> externalDataProviderAuthRepoProvider;

  private final Provider<AiInsightSettingsRepo> aiInsightSettingsRepoProvider;

  private final Provider<ConnectedDevicesAnalyticsTracker> analyticsTrackerProvider;

  public ConnectedDevicesMenuReducer_Factory(
      Provider<ExternalDataProviderAuthenticationRepo> externalDataProviderAuthRepoProvider,
      Provider<AiInsightSettingsRepo> aiInsightSettingsRepoProvider,
      Provider<ConnectedDevicesAnalyticsTracker> analyticsTrackerProvider) {
    this.externalDataProviderAuthRepoProvider = externalDataProviderAuthRepoProvider;
    this.aiInsightSettingsRepoProvider = aiInsightSettingsRepoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ConnectedDevicesMenuReducer get() {
    // Arguments are read in the reducer constructor's parameter order. Whether repeated get calls
    // share dependency instances depends on how each provider is bound, not on this class, but the
    // reducer itself is always a new object.
    return newInstance(externalDataProviderAuthRepoProvider.get(), aiInsightSettingsRepoProvider.get(), analyticsTrackerProvider.get());
  }

  public static ConnectedDevicesMenuReducer_Factory create(
      Provider<ExternalDataProviderAuthenticationRepo> externalDataProviderAuthRepoProvider,
      Provider<AiInsightSettingsRepo> aiInsightSettingsRepoProvider,
      Provider<ConnectedDevicesAnalyticsTracker> analyticsTrackerProvider) {
    return new ConnectedDevicesMenuReducer_Factory(externalDataProviderAuthRepoProvider, aiInsightSettingsRepoProvider, analyticsTrackerProvider);
  }

  // Plain constructor call with no provider involved, so it performs no lookup and adds no checks
  // on its arguments. Null values pass straight to the reducer.
  public static ConnectedDevicesMenuReducer newInstance(
      ExternalDataProviderAuthenticationRepo externalDataProviderAuthRepo,
      AiInsightSettingsRepo aiInsightSettingsRepo,
      ConnectedDevicesAnalyticsTracker analyticsTracker) {
    return new ConnectedDevicesMenuReducer(externalDataProviderAuthRepo, aiInsightSettingsRepo, analyticsTracker);
  }
}
