/*
 * Supplies the account SharedPreferences for injection. get() fetches a Context from its provider,
 * passes it to SharedPreferencesModule.provideAccountPreferences and fails on a null result. The
 * static provideInstance reaches the same path, and the proxy method does too when a Context is
 * already at hand.
 */
package com.solveren.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideAccountPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  /**
   * Read only when preferences are requested, so the Context is obtained at call time.
   */
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideAccountPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesModule_ProvideAccountPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideAccountPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideInstance(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    return proxyProvideAccountPreferences(module, contextProvider.get());
  }

  public static SharedPreferences proxyProvideAccountPreferences(SharedPreferencesModule instance,
      Context context) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAccountPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    // Each call goes back to the module, and whether the same preferences object returns depends
    // on that module method.
    return provideInstance(module, contextProvider);
  }
}
