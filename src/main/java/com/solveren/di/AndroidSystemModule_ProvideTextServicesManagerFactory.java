/*
 * Obtains Android's TextServicesManager from a Context through
 * AndroidSystemModule.provideTextServicesManager. get delegates to provideInstance, which resolves
 * the Context and calls proxyProvideTextServicesManager; that method invokes the module and
 * refuses a null result.
 */
package com.solveren.di;

import android.content.Context;
import android.view.textservice.TextServicesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidSystemModule_ProvideTextServicesManagerFactory implements Factory<TextServicesManager> {
  private final AndroidSystemModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemModule_ProvideTextServicesManagerFactory(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextServicesManager get() {
    // No instance is kept, so each call repeats the Context lookup and the module call.
    return provideInstance(module, contextProvider);
  }

  public static AndroidSystemModule_ProvideTextServicesManagerFactory create(
      AndroidSystemModule module, Provider<Context> contextProvider) {
    return new AndroidSystemModule_ProvideTextServicesManagerFactory(module, contextProvider);
  }

  public static TextServicesManager provideInstance(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    return proxyProvideTextServicesManager(module, contextProvider.get());
  }

  public static TextServicesManager proxyProvideTextServicesManager(AndroidSystemModule instance,
      Context context) {
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // receive a null manager.
    return Preconditions.checkNotNull(instance.provideTextServicesManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
