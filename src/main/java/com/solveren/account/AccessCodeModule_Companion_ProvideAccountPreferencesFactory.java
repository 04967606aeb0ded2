/*
 * Dagger factory that turns the Context from contextProvider into a SharedPreferences via
 * AccessCodeModule.Companion.provideAccountPreferences. The provider is read on every get(), so
 * each call runs the module method again with whatever Context the provider returns.
 */
package com.solveren.account;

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
public final class AccessCodeModule_Companion_ProvideAccountPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AccessCodeModule_Companion_ProvideAccountPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAccountPreferences(contextProvider.get());
  }

  public static AccessCodeModule_Companion_ProvideAccountPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AccessCodeModule_Companion_ProvideAccountPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideAccountPreferences(Context context) {
    // A null return from the module method throws NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(AccessCodeModule.Companion.provideAccountPreferences(context));
  }
}
