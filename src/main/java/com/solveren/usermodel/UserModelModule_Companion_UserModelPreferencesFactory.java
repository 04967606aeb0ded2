/*
 * Provides SharedPreferences to Dagger through the module companion's userModelPreferences, fed
 * the Context from its provider, and rejects a null result.
 */
package com.solveren.usermodel;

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
public final class UserModelModule_Companion_UserModelPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public UserModelModule_Companion_UserModelPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call goes back to the module method; whether the same preferences object comes back is
    // up to that method and to the scope of this binding.
    return userModelPreferences(contextProvider.get());
  }

  public static UserModelModule_Companion_UserModelPreferencesFactory create(Provider<Context> contextProvider) {
    return new UserModelModule_Companion_UserModelPreferencesFactory(contextProvider);
  }

  public static SharedPreferences userModelPreferences(Context context) {
    // Null from the module throws NullPointerException here instead of reaching consumers of the
    // preferences.
    return Preconditions.checkNotNullFromProvides(UserModelModule.Companion.userModelPreferences(context));
  }
}
