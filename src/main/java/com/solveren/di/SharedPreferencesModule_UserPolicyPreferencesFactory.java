/*
 * Supplies SharedPreferences through SharedPreferencesModule.userPolicyPreferences, using a
 * Context from contextProvider. create() builds the factory around the module and provider. get()
 * resolves the Context each time and delegates to the static userPolicyPreferences helper.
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
public final class SharedPreferencesModule_UserPolicyPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_UserPolicyPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No caching here: every get() calls the module anew.
    return userPolicyPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_UserPolicyPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_UserPolicyPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences userPolicyPreferences(SharedPreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.userPolicyPreferences(context));
  }
}
