/*
 * Creates ConnectedDeviceMarketplaceReducer objects from three dependencies: an
 * ExternalDataProviderAuthenticationRepo, a ConnectedDevicesAnalyticsTracker and a
 * StepProviderRepo. get resolves the three providers in that order and passes the results to
 * newInstance. newInstance calls the reducer constructor with the same argument order. create
 * wraps providers for resolution later, while newInstance takes values already in hand.
 */
package com.solveren.devices.marketplace;

import com.solveren.devices.ConnectedDevicesAnalyticsTracker;
import com.solveren.devices.ExternalDataProviderAuthenticationRepo;
import com.solveren.devices.StepProviderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectedDeviceMarketplaceReducer_Factory implements Factory<ConnectedDeviceMarketplaceReducer> {
  /**
   * The constructor does not resolve these providers, so building this factory creates no repo or
   * tracker. Resolution happens anew on every get call.
   */
  private final Provider<ExternalDataProviderAuthenticationRepo> externalDataProviderAuthRepoProvider;

  private final Provider<ConnectedDevicesAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<StepProviderRepo> stepProviderRepoProvider;

  public ConnectedDeviceMarketplaceReducer_Factory(
      Provider<ExternalDataProviderAuthenticationRepo> externalDataProviderAuthRepoProvider,
      Provider<ConnectedDevicesAnalyticsTracker> analyticsTrackerProvider,
      Provider<StepProviderRepo> stepProviderRepoProvider) {
    this.externalDataProviderAuthRepoProvider = externalDataProviderAuthRepoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.stepProviderRepoProvider = stepProviderRepoProvider;
  }

  /**
   * Arguments are evaluated left to right. If the auth repo provider throws, for example, the
   * tracker and step repo providers are never asked and no reducer is built.
   */
  @Override
  public ConnectedDeviceMarketplaceReducer get() {
    return newInstance(externalDataProviderAuthRepoProvider.get(), analyticsTrackerProvider.get(), stepProviderRepoProvider.get());
  }

  public static ConnectedDeviceMarketplaceReducer_Factory create(
      Provider<ExternalDataProviderAuthenticationRepo> externalDataProviderAuthRepoProvider,
      Provider<ConnectedDevicesAnalyticsTracker> analyticsTrackerProvider,
      Provider<StepProviderRepo> stepProviderRepoProvider) {
    return new ConnectedDeviceMarketplaceReducer_Factory(externalDataProviderAuthRepoProvider, analyticsTrackerProvider, stepProviderRepoProvider);
  }

  /**
   * Constructs a new reducer on every call, passing the auth repo, tracker and step repo in
   * constructor order.
   */
  public static ConnectedDeviceMarketplaceReducer newInstance(
      ExternalDataProviderAuthenticationRepo externalDataProviderAuthRepo,
      ConnectedDevicesAnalyticsTracker analyticsTracker, StepProviderRepo stepProviderRepo) {
    return new ConnectedDeviceMarketplaceReducer(externalDataProviderAuthRepo, analyticsTracker, stepProviderRepo);
  }
}
