/*
 * Dagger Factory exposing the matching SharedPreferencesModule method as a SharedPreferences
 * binding built from a Context. The constructor reached through create() records the module and
 * contextProvider. Each get() resolves the Context and sends it through the static helper, which
 * calls the module and rejects null.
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
public final class SharedPreferencesModule_NoomcoinBoostPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  @Override
  public SharedPreferences get() {
    return noomcoinBoostPreferences(module, contextProvider.get());
  }

  public SharedPreferencesModule_NoomcoinBoostPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesModule_NoomcoinBoostPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_NoomcoinBoostPreferencesFactory(module, contextProvider);
  }

  /**
   * Passes the Context to the module unchanged and checks the result with
   * checkNotNullFromProvides, which throws NullPointerException when the module returns null.
   */
  public static SharedPreferences noomcoinBoostPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.noomcoinBoostPreferences(context));
  }
}
