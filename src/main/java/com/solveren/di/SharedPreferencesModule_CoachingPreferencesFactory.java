/*
 * Dagger Factory for a SharedPreferences produced by SharedPreferencesModule.coachingPreferences
 * from a Context. The constructor only stores the module and contextProvider. get() pulls the
 * Context and routes it through a static helper that calls the module and rejects null.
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
public final class SharedPreferencesModule_CoachingPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  /**
   * Queried only when get() runs, not during construction.
   */
  private final Provider<Context> contextProvider;

  /**
   * Nothing is cached here, so every call resolves contextProvider again and asks the module for
   * its preferences again.
   */
  @Override
  public SharedPreferences get() {
    return coachingPreferences(module, contextProvider.get());
  }

  public SharedPreferencesModule_CoachingPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferences coachingPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.coachingPreferences(context));
  }

  public static SharedPreferencesModule_CoachingPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_CoachingPreferencesFactory(module, contextProvider);
  }
}
