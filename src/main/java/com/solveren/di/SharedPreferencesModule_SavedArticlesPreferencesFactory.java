/*
 * Produces SharedPreferences through SharedPreferencesModule.savedArticlesPreferences. The factory
 * stores the module and a Context provider. get() resolves a Context and passes both to the static
 * savedArticlesPreferences helper, which callers may also invoke directly.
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
public final class SharedPreferencesModule_SavedArticlesPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_SavedArticlesPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A new module call happens on every get(), because this class caches nothing.
    return savedArticlesPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_SavedArticlesPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_SavedArticlesPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences savedArticlesPreferences(SharedPreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.savedArticlesPreferences(context));
  }
}
