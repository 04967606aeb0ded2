/*
 * Dagger Factory that turns a SharedPreferences supplied by prefsProvider into ClearableUserData
 * by delegating to SharedPreferencesModule.addWeightPreferences. Control runs from create() to the
 * constructor, which only stores the module and provider. It then runs from get() to the static
 * helper and on to the module.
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
public final class SharedPreferencesModule_AddWeightPreferencesFactory implements Factory<ClearableUserData> {
  private final SharedPreferencesModule module;

  private final Provider<SharedPreferences> prefsProvider;

  @Override
  public ClearableUserData get() {
    return addWeightPreferences(module, prefsProvider.get());
  }

  public SharedPreferencesModule_AddWeightPreferencesFactory(SharedPreferencesModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static so component code can call the module without a factory instance.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, rather than
   * letting null reach an injection site.
   */
  public static ClearableUserData addWeightPreferences(SharedPreferencesModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.addWeightPreferences(prefs));
  }

  public static SharedPreferencesModule_AddWeightPreferencesFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesModule_AddWeightPreferencesFactory(module, prefsProvider);
  }
}
