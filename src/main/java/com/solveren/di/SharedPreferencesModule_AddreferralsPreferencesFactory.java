/*
 * Dagger Factory that supplies ClearableUserData by feeding a SharedPreferences from prefsProvider
 * into SharedPreferencesModule.addreferralsPreferences. create() builds the factory. get() fetches
 * the preferences and calls the static helper, which invokes the module and throws if it returned
 * null.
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
public final class SharedPreferencesModule_AddreferralsPreferencesFactory implements Factory<ClearableUserData> {
  private final SharedPreferencesModule module;

  private final Provider<SharedPreferences> prefsProvider;

  @Override
  public ClearableUserData get() {
    return addreferralsPreferences(module, prefsProvider.get());
  }

  /**
   * Stores both references as given, with no null checks, so a null provider fails only later when
   * get() calls prefsProvider.get(). create() forwards straight here.
   */
  public SharedPreferencesModule_AddreferralsPreferencesFactory(SharedPreferencesModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static ClearableUserData addreferralsPreferences(SharedPreferencesModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.addreferralsPreferences(prefs));
  }

  public static SharedPreferencesModule_AddreferralsPreferencesFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesModule_AddreferralsPreferencesFactory(module, prefsProvider);
  }
}
