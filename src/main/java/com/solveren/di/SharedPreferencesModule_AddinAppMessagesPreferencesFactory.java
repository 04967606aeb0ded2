/*
 * Dagger Factory binding ClearableUserData to SharedPreferencesModule.addinAppMessagesPreferences.
 * The module and a SharedPreferences provider are stored at construction. Each get() resolves the
 * provider and routes the result through a static helper that calls the module and refuses null.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedPreferencesModule_AddinAppMessagesPreferencesFactory implements Factory<ClearableUserData> {
  private final SharedPreferencesModule module;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * No result is cached here: every call fetches from prefsProvider and runs the module method
   * again, so callers get whatever the module returns on that call.
   */
  @Override
  public ClearableUserData get() {
    return addinAppMessagesPreferences(module, prefsProvider.get());
  }

  public SharedPreferencesModule_AddinAppMessagesPreferencesFactory(SharedPreferencesModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static ClearableUserData addinAppMessagesPreferences(SharedPreferencesModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.addinAppMessagesPreferences(prefs));
  }

  public static SharedPreferencesModule_AddinAppMessagesPreferencesFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesModule_AddinAppMessagesPreferencesFactory(module, prefsProvider);
  }
}
