/*
 * Provides the toolbelt-favorites preferences DataStore by delegating to
 * DataStoreModule.toolbeltFavoritesPreferences. The graph calls create once with the module and a
 * Context provider, then calls get whenever the binding is needed. Each get call resolves the
 * Context and invokes the module again.
 */
package com.solveren.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_ToolbeltFavoritesPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ToolbeltFavoritesPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return toolbeltFavoritesPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_ToolbeltFavoritesPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ToolbeltFavoritesPreferencesFactory(module, contextProvider);
  }

  // Static entry point for a caller that already holds the module and a Context, letting it skip
  // the provider. get also passes through here, so both paths share the same null check.
  public static DataStore<Preferences> toolbeltFavoritesPreferences(DataStoreModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.toolbeltFavoritesPreferences(context));
  }
}
