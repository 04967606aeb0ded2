/*
 * Supplies the experiment SharedPreferences for injection, following the same path as the account
 * factory but through provideExperimentPreferences. A Context from the provider goes to the module
 * method, and a null result is rejected. Both factories yield the SharedPreferences type, so the
 * module method named here decides which store this one returns.
 */
package com.solveren.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideExperimentPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  /**
   * The provider is queried only inside provideInstance, once per request.
   */
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideExperimentPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesModule_ProvideExperimentPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideExperimentPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideInstance(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    return proxyProvideExperimentPreferences(module, contextProvider.get());
  }

  public static SharedPreferences proxyProvideExperimentPreferences(
      SharedPreferencesModule instance, Context context) {
    // A null result throws NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideExperimentPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    // Every call reruns the module method, because the factory holds no instance.
    return provideInstance(module, contextProvider);
  }
}
