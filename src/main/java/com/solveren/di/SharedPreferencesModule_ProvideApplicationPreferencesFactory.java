/*
 * Produces SharedPreferences for injection by passing the current Context to
 * SharedPreferencesModule.provideApplicationPreferences. create() and the constructor only store
 * the module and the Context provider. The work happens in get(), which resolves the Context and
 * delegates to the static helper.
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
public final class SharedPreferencesModule_ProvideApplicationPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideApplicationPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched from its provider on every call, and this class holds no cached
    // result, so repeated get() calls invoke the module method again.
    return provideApplicationPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideApplicationPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideApplicationPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideApplicationPreferences(SharedPreferencesModule instance,
      Context context) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationPreferences(context));
  }
}
