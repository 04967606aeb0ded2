/*
 * Adapts one provider method of SharedPreferencesModule into a Dagger Factory that produces
 * ClearableUserData from SharedPreferences. Component code gets an instance through create() and
 * then calls get() whenever the binding is needed. get() pulls the preferences from prefsProvider
 * and passes them, with the module, to the static helper, which calls the module and rejects a
 * null result.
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
public final class SharedPreferencesModule_AddTrackedToolItemPreferencesFactory implements Factory<ClearableUserData> {
  private final SharedPreferencesModule module;

  /**
   * Queried only inside get(), so the preferences are looked up on each request rather than when
   * the factory is built.
   */
  private final Provider<SharedPreferences> prefsProvider;

  @Override
  public ClearableUserData get() {
    return addTrackedToolItemPreferences(module, prefsProvider.get());
  }

  public SharedPreferencesModule_AddTrackedToolItemPreferencesFactory(SharedPreferencesModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static ClearableUserData addTrackedToolItemPreferences(SharedPreferencesModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.addTrackedToolItemPreferences(prefs));
  }

  public static SharedPreferencesModule_AddTrackedToolItemPreferencesFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesModule_AddTrackedToolItemPreferencesFactory(module, prefsProvider);
  }
}
