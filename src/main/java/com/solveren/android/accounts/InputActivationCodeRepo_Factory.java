/*
 * Dagger factory for InputActivationCodeRepo. create wraps a SharedPreferences provider, and each
 * get asks that provider for preferences and passes them to newInstance, which calls the injected
 * constructor.
 */
package com.solveren.android.accounts;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InputActivationCodeRepo_Factory implements Factory<InputActivationCodeRepo> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InputActivationCodeRepo_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InputActivationCodeRepo get() {
    // Nothing is cached here, so each get call builds a new repository around whatever the
    // provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static InputActivationCodeRepo_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InputActivationCodeRepo_Factory(sharedPreferencesProvider);
  }

  public static InputActivationCodeRepo newInstance(SharedPreferences sharedPreferences) {
    return new InputActivationCodeRepo(sharedPreferences);
  }
}
