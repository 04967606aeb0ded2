/*
 * Dagger Factory producing a SharedPreferences by handing a Context to
 * SharedPreferencesModule.installationIdPreferences. The constructor stores the module and
 * contextProvider. get() resolves the Context per call and calls the static helper, which invokes
 * the module and throws if the result is null.
 */
package com.solveren.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedPreferencesModule_InstallationIdPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  /**
   * Read only inside get(), so the Context is supplied at request time rather than at
   * construction.
   */
  private final Provider<Context> contextProvider;

  @Override
  public SharedPreferences get() {
    return installationIdPreferences(module, contextProvider.get());
  }

  public SharedPreferencesModule_InstallationIdPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesModule_InstallationIdPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_InstallationIdPreferencesFactory(module, contextProvider);
  }

  /**
   * Static so it can be called without a factory. A null result from the module becomes a
   * NullPointerException here.
   */
  public static SharedPreferences installationIdPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.installationIdPreferences(context));
  }
}
