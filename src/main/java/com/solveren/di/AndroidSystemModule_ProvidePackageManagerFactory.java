/*
 * Obtains Android's PackageManager from a Context via AndroidSystemModule.providePackageManager.
 * get runs provideInstance, which fetches the Context and hands it to proxyProvidePackageManager;
 * that method calls the module and rejects a null result.
 */
package com.solveren.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidSystemModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final AndroidSystemModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemModule_ProvidePackageManagerFactory(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // Each call repeats the Context lookup and the module call; this class keeps no PackageManager
    // of its own.
    return provideInstance(module, contextProvider);
  }

  public static AndroidSystemModule_ProvidePackageManagerFactory create(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    // Static entry point for wiring the factory, equivalent to calling the constructor.
    return new AndroidSystemModule_ProvidePackageManagerFactory(module, contextProvider);
  }

  public static PackageManager provideInstance(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    return proxyProvidePackageManager(module, contextProvider.get());
  }

  public static PackageManager proxyProvidePackageManager(AndroidSystemModule instance,
      Context context) {
    // A null PackageManager from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePackageManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
