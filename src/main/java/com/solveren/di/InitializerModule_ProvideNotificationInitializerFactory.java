/*
 * Supplies the ApplicationInitializer that InitializerModule builds for notifications, as a Dagger
 * Factory that reads a Context from its provider on each get and passes it to the module. The
 * static provideInstance and proxy paths reach the same module method, and each throws
 * NullPointerException through Preconditions.checkNotNull when the module returns null.
 */
package com.solveren.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitializerModule_ProvideNotificationInitializerFactory implements Factory<ApplicationInitializer> {
  private final InitializerModule module;

  private final Provider<Context> contextProvider;

  public InitializerModule_ProvideNotificationInitializerFactory(
      InitializerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationInitializer get() {
    // Every get reads the provider and calls the module anew, so whether the same initializer
    // comes back is decided by them, not here.
    return Preconditions.checkNotNull(
        module.provideNotificationInitializer(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationInitializer provideInstance(
      InitializerModule module,
      Provider<Context> contextProvider) {
    return proxyProvideNotificationInitializer(module, contextProvider.get());
  }

  public static InitializerModule_ProvideNotificationInitializerFactory create(
      InitializerModule module,
      Provider<Context> contextProvider) {
    return new InitializerModule_ProvideNotificationInitializerFactory(module, contextProvider);
  }

  /** Proxies {@link InitializerModule#provideNotificationInitializer(Context)}. */
  public static ApplicationInitializer proxyProvideNotificationInitializer(
      InitializerModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideNotificationInitializer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
