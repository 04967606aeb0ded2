/*
 * Supplies a Moshi instance by calling NetworkModule's provideMoshi, which takes no arguments, so
 * the factory holds only the module.
 */
package com.solveren.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideInstance(NetworkModule module) {
    return proxyProvideMoshi(module);
  }

  public static Moshi proxyProvideMoshi(NetworkModule instance) {
    // Each get() calls the module again, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Moshi get() {
    return provideInstance(module);
  }
}
