/*
 * Dagger Factory exposing SharedPreferencesModule.inAppMessagesPreferences as a SharedPreferences
 * binding. Construction only records the module and contextProvider. get() fetches a Context and
 * passes it with the module to a static helper that invokes the module and rejects a null return.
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
public final class SharedPreferencesModule_InAppMessagesPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolves contextProvider afresh on each call and keeps no previous result, so the module
   * method runs once per get().
   */
  @Override
  public SharedPreferences get() {
    return inAppMessagesPreferences(module, contextProvider.get());
  }

  public SharedPreferencesModule_InAppMessagesPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesModule_InAppMessagesPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_InAppMessagesPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences inAppMessagesPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.inAppMessagesPreferences(context));
  }
}
