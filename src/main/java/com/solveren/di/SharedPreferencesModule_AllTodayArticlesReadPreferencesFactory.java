/*
 * Dagger Factory that provides a SharedPreferences object by passing a Context to
 * SharedPreferencesModule.allTodayArticlesReadPreferences. get() reads the Context from
 * contextProvider at call time and calls the static helper. create() builds the factory for
 * component code.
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
public final class SharedPreferencesModule_AllTodayArticlesReadPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  @Override
  public SharedPreferences get() {
    return allTodayArticlesReadPreferences(module, contextProvider.get());
  }

  public SharedPreferencesModule_AllTodayArticlesReadPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Usable without a factory instance, and the Context is passed through unchanged.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers of
   * get() never receive null.
   */
  public static SharedPreferences allTodayArticlesReadPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.allTodayArticlesReadPreferences(context));
  }

  public static SharedPreferencesModule_AllTodayArticlesReadPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_AllTodayArticlesReadPreferencesFactory(module, contextProvider);
  }
}
