/*
 * Hands out SharedPreferences for injection through
 * SharedPreferencesModule.provideFoodPreferences. The constructor and create() just capture the
 * module and a Context provider. get() resolves the Context and funnels both through the static
 * provideFoodPreferences helper.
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
public final class SharedPreferencesModule_ProvideFoodPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideFoodPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No result is kept between calls.
    return provideFoodPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideFoodPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideFoodPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideFoodPreferences(SharedPreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException, so a
    // module that returns null fails here instead of in the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodPreferences(context));
  }
}
