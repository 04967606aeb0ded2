/*
 * Turns a SharedPreferences into a ClearableUserData through
 * SharedPreferencesModule.addCcsatPreferences, mirroring the application preferences binding but
 * calling a different module method. The preferences are pulled from their provider only when get
 * runs.
 */
package com.solveren.di;

import android.content.SharedPreferences;

import com.solveren.system.ClearableUserData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedPreferencesModule_AddCcsatPreferencesFactory implements Factory<ClearableUserData> {
  private final SharedPreferencesModule module;

  // Resolved on each get call, not at construction.
  private final Provider<SharedPreferences> prefsProvider;

  public SharedPreferencesModule_AddCcsatPreferencesFactory(SharedPreferencesModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  // Nothing is cached; every call reruns the module method on the preferences just fetched.
  @Override
  public ClearableUserData get() {
    return addCcsatPreferences(module, prefsProvider.get());
  }

  // A null from the module method becomes a NullPointerException here instead of reaching an
  // injection site.
  public static ClearableUserData addCcsatPreferences(SharedPreferencesModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.addCcsatPreferences(prefs));
  }

  public static SharedPreferencesModule_AddCcsatPreferencesFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesModule_AddCcsatPreferencesFactory(module, prefsProvider);
  }
}
