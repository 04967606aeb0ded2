/*
 * Obtains SharedPreferences from SharedPreferencesModule.trackedToolItemPreferences by supplying a
 * Context. The factory holds only the module and a Context provider. get() resolves the Context
 * and goes through the static trackedToolItemPreferences helper, which can also run without a
 * factory instance.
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
public final class SharedPreferencesModule_TrackedToolItemPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_TrackedToolItemPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each get() fetches a Context and calls the module again; no earlier result is reused.
    return trackedToolItemPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_TrackedToolItemPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_TrackedToolItemPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences trackedToolItemPreferences(SharedPreferencesModule instance,
      Context context) {
    // A null return is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.trackedToolItemPreferences(context));
  }
}
