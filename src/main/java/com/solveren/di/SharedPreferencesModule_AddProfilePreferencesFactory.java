/*
 * Builds a ClearableUserData through SharedPreferencesModule.addProfilePreferences, using a
 * SharedPreferences instance. get() takes that instance from prefsProvider and passes it, along
 * with the module stored at construction, to the static helper. The helper performs the module
 * call and the null check.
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
    "rawtypes"
})
public final class SharedPreferencesModule_AddProfilePreferencesFactory implements Factory<ClearableUserData> {
  private final SharedPreferencesModule module;
  // Kept as a provider, so the constructor never resolves it.
  private final Provider<SharedPreferences> prefsProvider;

  public SharedPreferencesModule_AddProfilePreferencesFactory(SharedPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ClearableUserData get() {
    // Resolves the provider and repeats the module call on every invocation.
    return addProfilePreferences(module, prefsProvider.get());
  }

  public static SharedPreferencesModule_AddProfilePreferencesFactory create(SharedPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    // Creates a new factory each time; no dependency is resolved.
    return new SharedPreferencesModule_AddProfilePreferencesFactory(module, prefsProvider);
  }

  public static ClearableUserData addProfilePreferences(SharedPreferencesModule instance, SharedPreferences prefs) {
    // checkNotNullFromProvides throws a NullPointerException if addProfilePreferences returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.addProfilePreferences(prefs));
  }
}
