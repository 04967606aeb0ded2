/*
 * Wraps a SharedPreferences into a ClearableUserData by handing it to
 * SharedPreferencesModule.addApplicationPreferences. The preferences come from a provider resolved
 * inside get, so each request fetches them again and builds the result anew.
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
public final class SharedPreferencesModule_AddApplicationPreferencesFactory implements Factory<ClearableUserData> {
  private final SharedPreferencesModule module;

  // Has no qualifier here, so which SharedPreferences arrives is set by whoever passes this
  // provider to create.
  private final Provider<SharedPreferences> prefsProvider;

  public SharedPreferencesModule_AddApplicationPreferencesFactory(SharedPreferencesModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  // Two calls may return two distinct ClearableUserData objects, depending on the module method.
  @Override
  public ClearableUserData get() {
    return addApplicationPreferences(module, prefsProvider.get());
  }

  // Rejects a null ClearableUserData from the module with NullPointerException.
  public static ClearableUserData addApplicationPreferences(SharedPreferencesModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.addApplicationPreferences(prefs));
  }

  public static SharedPreferencesModule_AddApplicationPreferencesFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesModule_AddApplicationPreferencesFactory(module, prefsProvider);
  }
}
