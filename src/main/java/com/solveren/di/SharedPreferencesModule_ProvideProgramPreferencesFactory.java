/*
 * Yields SharedPreferences for the dependency graph by calling
 * SharedPreferencesModule.provideProgramPreferences with a Context. The factory holds only the
 * module and a Context provider. get() resolves the Context on each call and hands both to the
 * static helper.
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
public final class SharedPreferencesModule_ProvideProgramPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideProgramPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is memoised here, so two get() calls mean two module calls.
    return provideProgramPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideProgramPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideProgramPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideProgramPreferences(SharedPreferencesModule instance,
      Context context) {
    // A null module result becomes a NullPointerException from checkNotNullFromProvides, so it
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideProgramPreferences(context));
  }
}
