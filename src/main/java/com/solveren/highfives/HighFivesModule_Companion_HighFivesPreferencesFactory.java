/*
 * Supplies SharedPreferences for dependency injection by calling highFivesPreferences on
 * HighFivesModule's companion with the context from the provider. get() and the static
 * highFivesPreferences both lead to that call.
 */
package com.solveren.highfives;

import android.content.Context;
import android.content.SharedPreferences;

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
public final class HighFivesModule_Companion_HighFivesPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public HighFivesModule_Companion_HighFivesPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return highFivesPreferences(contextProvider.get());
  }

  public static HighFivesModule_Companion_HighFivesPreferencesFactory create(Provider<Context> contextProvider) {
    return new HighFivesModule_Companion_HighFivesPreferencesFactory(contextProvider);
  }

  public static SharedPreferences highFivesPreferences(Context context) {
    // checkNotNullFromProvides turns a null result from the module function into a
    // NullPointerException here, at injection time.
    return Preconditions.checkNotNullFromProvides(HighFivesModule.Companion.highFivesPreferences(context));
  }
}
