/*
 * Supplies SharedPreferences by forwarding a Context to
 * SharedPreferencesModule.referralsPreferences. get() pulls the Context from contextProvider and
 * routes through the static referralsPreferences helper. create() is shorthand for the
 * constructor.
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
public final class SharedPreferencesModule_ReferralsPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  // Consulted on every get() rather than once at construction, so the Context is not fixed when
  // the factory is built.
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ReferralsPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return referralsPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ReferralsPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ReferralsPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences referralsPreferences(SharedPreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.referralsPreferences(context));
  }
}
