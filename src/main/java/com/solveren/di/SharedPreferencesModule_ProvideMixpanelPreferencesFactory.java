/*
 * Provides SharedPreferences by giving a Context to
 * SharedPreferencesModule.provideMixpanelPreferences. create() wraps the module and a Context
 * provider in a new factory. get() resolves the Context and goes through the static
 * provideMixpanelPreferences helper, which can also be used on its own with an explicit module and
 * Context.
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
public final class SharedPreferencesModule_ProvideMixpanelPreferencesFactory implements Factory<SharedPreferences> {
  // Shared by all get() calls.
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideMixpanelPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideMixpanelPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideMixpanelPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideMixpanelPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideMixpanelPreferences(SharedPreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelPreferences(context));
  }
}
