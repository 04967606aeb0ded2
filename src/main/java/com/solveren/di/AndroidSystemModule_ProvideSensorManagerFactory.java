/*
 * Supplies Android's SensorManager from a Context through
 * AndroidSystemModule.provideSensorManager. get goes through provideInstance, which resolves the
 * Context and calls proxyProvideSensorManager; that step invokes the module and rejects a null
 * result.
 */
package com.solveren.di;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidSystemModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final AndroidSystemModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemModule_ProvideSensorManagerFactory(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    return provideInstance(module, contextProvider);
  }

  public static AndroidSystemModule_ProvideSensorManagerFactory create(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    return new AndroidSystemModule_ProvideSensorManagerFactory(module, contextProvider);
  }

  public static SensorManager provideInstance(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved on every call rather than stored, so the factory itself holds only
    // the module and the provider.
    return proxyProvideSensorManager(module, contextProvider.get());
  }

  public static SensorManager proxyProvideSensorManager(AndroidSystemModule instance,
      Context context) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideSensorManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
