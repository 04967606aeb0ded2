/*
 * Produces SharedPreferences through SharedPreferencesModule.weightPreferences for a Context taken
 * from contextProvider. The constructor and create() just store the module and provider. get()
 * resolves the Context and hands both to the static weightPreferences helper, repeating the module
 * call on each get().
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
public final class SharedPreferencesModule_WeightPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  // Read inside get(), not at construction.
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_WeightPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return weightPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_WeightPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_WeightPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences weightPreferences(SharedPreferencesModule instance,
      Context context) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.weightPreferences(context));
  }
}
