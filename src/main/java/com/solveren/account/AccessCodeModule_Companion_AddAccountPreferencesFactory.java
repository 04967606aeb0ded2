/*
 * Dagger factory that supplies a SharedPreferences by taking the one from prefsProvider and
 * passing it through AccessCodeModule.Companion.addAccountPreferences. Both get() and the static
 * method follow that path, so generated code can call the static form directly.
 */
package com.solveren.account;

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
public final class AccessCodeModule_Companion_AddAccountPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  public AccessCodeModule_Companion_AddAccountPreferencesFactory(
      Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SharedPreferences get() {
    return addAccountPreferences(prefsProvider.get());
  }

  public static AccessCodeModule_Companion_AddAccountPreferencesFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new AccessCodeModule_Companion_AddAccountPreferencesFactory(prefsProvider);
  }

  // checkNotNullFromProvides makes a null result from the module method fail at once with
  // NullPointerException instead of being injected.
  public static SharedPreferences addAccountPreferences(SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(AccessCodeModule.Companion.addAccountPreferences(prefs));
  }
}
