/*
 * Delivers SharedPreferences built by SharedPreferencesModule.supportChatPreferences from a
 * Context. create() wraps the module and a Context provider. get() resolves the Context on each
 * call and passes it through the static supportChatPreferences helper, with no result stored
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
public final class SharedPreferencesModule_SupportChatPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_SupportChatPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return supportChatPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_SupportChatPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_SupportChatPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences supportChatPreferences(SharedPreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides makes a null module result fail with a NullPointerException at this
    // point, rather than later in the code that uses the preferences.
    return Preconditions.checkNotNullFromProvides(instance.supportChatPreferences(context));
  }
}
