/*
 * Dagger Factory wrapping SharedPreferencesModule.addsavedArticlesPreferences, which maps
 * SharedPreferences to ClearableUserData. The module and preferences provider are fixed at
 * construction. get() resolves the provider on each call and hands the value to the static helper,
 * which calls the module and guards against a null return.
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
public final class SharedPreferencesModule_AddsavedArticlesPreferencesFactory implements Factory<ClearableUserData> {
  private final SharedPreferencesModule module;

  private final Provider<SharedPreferences> prefsProvider;

  @Override
  public ClearableUserData get() {
    return addsavedArticlesPreferences(module, prefsProvider.get());
  }

  public SharedPreferencesModule_AddsavedArticlesPreferencesFactory(SharedPreferencesModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static ClearableUserData addsavedArticlesPreferences(SharedPreferencesModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.addsavedArticlesPreferences(prefs));
  }

  /**
   * Static entry point for component code. It does no checks or caching and simply builds a new
   * factory around the given module and provider.
   */
  public static SharedPreferencesModule_AddsavedArticlesPreferencesFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesModule_AddsavedArticlesPreferencesFactory(module, prefsProvider);
  }
}
