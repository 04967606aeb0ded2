/*
 * Adapts RemoteConfigModule's provider method into a Dagger Factory for FirebaseRemoteConfig. get
 * passes through provideInstance to the proxy, which calls the module and rejects a null result.
 */
package com.solveren.service.gatekeeper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideRemoteConfigInstanceFactory implements Factory<FirebaseRemoteConfig> {
  /**
   * The module is held directly rather than through a Provider, because the binding comes from one
   * of its methods.
   */
  private final RemoteConfigModule module;

  public RemoteConfigModule_ProvideRemoteConfigInstanceFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideInstance(module);
  }

  public static RemoteConfigModule_ProvideRemoteConfigInstanceFactory create(
      RemoteConfigModule module) {
    return new RemoteConfigModule_ProvideRemoteConfigInstanceFactory(module);
  }

  public static FirebaseRemoteConfig provideInstance(RemoteConfigModule module) {
    return proxyProvideRemoteConfigInstance(module);
  }

  public static FirebaseRemoteConfig proxyProvideRemoteConfigInstance(RemoteConfigModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on to dependents.
    return Preconditions.checkNotNull(instance.provideRemoteConfigInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
