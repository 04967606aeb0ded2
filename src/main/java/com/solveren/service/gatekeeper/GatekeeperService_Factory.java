/*
 * Supplies GatekeeperService objects to Dagger. It pulls a FirebaseRemoteConfig from the stored
 * provider and hands it to the service constructor.
 */
package com.solveren.service.gatekeeper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatekeeperService_Factory implements Factory<GatekeeperService> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public GatekeeperService_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GatekeeperService get() {
    // Delegates to the static helper so the instance path and the static path build the service
    // the same way.
    return provideInstance(remoteConfigProvider);
  }

  public static GatekeeperService_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new GatekeeperService_Factory(remoteConfigProvider);
  }

  /**
   * Lets callers that already have a remote-config object build the service directly.
   */
  public static GatekeeperService newGatekeeperService(FirebaseRemoteConfig remoteConfig) {
    return new GatekeeperService(remoteConfig);
  }

  public static GatekeeperService provideInstance(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new GatekeeperService(remoteConfigProvider.get());
  }
}
