/*
 * Dagger Factory that obtains a SharedPreferences from the matching SharedPreferencesModule
 * method, passing it a Context. create() stores the module and contextProvider. get() resolves the
 * Context at call time and hands it to a static helper that calls the module and throws on a null
 * result.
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
public final class SharedPreferencesModule_NoomTrainerPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  @Override
  public SharedPreferences get() {
    return noomTrainerPreferences(module, contextProvider.get());
  }

  public SharedPreferencesModule_NoomTrainerPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesModule_NoomTrainerPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_NoomTrainerPreferencesFactory(module, contextProvider);
  }

  /**
   * Static so component code can call the module without a factory instance.
   * checkNotNullFromProvides turns a null return into a NullPointerException, so get() never
   * yields null.
   */
  public static SharedPreferences noomTrainerPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.noomTrainerPreferences(context));
  }
}
