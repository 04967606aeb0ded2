/*
 * Builds SharedPreferences on demand by feeding a Context to
 * SharedPreferencesModule.provideCcsatPreferences. get() pulls the Context from contextProvider
 * and calls the static provideCcsatPreferences helper. That helper can also be called directly,
 * without constructing a factory.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesModule_ProvideCcsatPreferencesFactory implements Factory<SharedPreferences> {
  // Stored once and reused for every get().
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideCcsatPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideCcsatPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideCcsatPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideCcsatPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideCcsatPreferences(SharedPreferencesModule instance,
      Context context) {
    // A null return from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides, rather than being passed on to whoever requested the preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideCcsatPreferences(context));
  }
}
