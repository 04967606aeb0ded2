/*
 * Supplies a SharedPreferences instance by handing the Context from contextProvider to
 * SharedPreferencesModule.profilePreferences. The injector builds this factory through create()
 * and then calls get(), which routes through the static profilePreferences helper. No instance is
 * cached here, so each get() reaches the module again.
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
public final class SharedPreferencesModule_ProfilePreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProfilePreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return profilePreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProfilePreferencesFactory create(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProfilePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences profilePreferences(SharedPreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.profilePreferences(context));
  }
}
