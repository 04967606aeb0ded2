/*
 * Dagger Factory that builds a SharedPreferences via
 * SharedPreferencesModule.inlineOnboardingPreferences from a Context. create() constructs it from
 * a module and contextProvider. get() reads the Context at call time and delegates to the static
 * helper, which calls the module and fails on null.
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
public final class SharedPreferencesModule_InlineOnboardingPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  @Override
  public SharedPreferences get() {
    return inlineOnboardingPreferences(module, contextProvider.get());
  }

  public SharedPreferencesModule_InlineOnboardingPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory method for component code. It adds no validation or caching and just constructs
   * a new instance around the given module and provider.
   */
  public static SharedPreferencesModule_InlineOnboardingPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_InlineOnboardingPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences inlineOnboardingPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.inlineOnboardingPreferences(context));
  }
}
