/*
 * Returns SharedPreferences obtained from SharedPreferencesModule.remindersPreferences for a
 * Context. create() or the constructor stores the module and a Context provider. Each get()
 * resolves that provider and calls the static remindersPreferences helper; no result is kept
 * between calls.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesModule_RemindersPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_RemindersPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return remindersPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_RemindersPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_RemindersPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences remindersPreferences(SharedPreferencesModule instance,
      Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.remindersPreferences(context));
  }
}
