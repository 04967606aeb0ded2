/*
 * Supplies SharedPreferences from SharedPreferencesModule.stepSourcesPreferences for the Context
 * given by contextProvider. get() resolves the Context and calls the static stepSourcesPreferences
 * helper. create() merely builds a factory around the module and provider.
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
public final class SharedPreferencesModule_StepSourcesPreferencesFactory implements Factory<SharedPreferences> {
  // The same module object serves every get().
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_StepSourcesPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No instance is cached, so each call repeats the module call.
    return stepSourcesPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_StepSourcesPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_StepSourcesPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences stepSourcesPreferences(SharedPreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.stepSourcesPreferences(context));
  }
}
