/*
 * Produces the toolbelt in-app-card preferences DataStore for Dagger. get pulls a Context from the
 * provider and passes it, together with the stored module, to
 * DataStoreModule.toolbeltInAppCardPreferences. Because no result is kept, repeated get calls
 * repeat that module call.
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
public final class DataStoreModule_ToolbeltInAppCardPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  // Only stores its arguments. The Context is looked up lazily in get, so the Context binding does
  // not need to be ready when the factory is constructed.
  public DataStoreModule_ToolbeltInAppCardPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return toolbeltInAppCardPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_ToolbeltInAppCardPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ToolbeltInAppCardPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> toolbeltInAppCardPreferences(DataStoreModule instance,
      Context context) {
    // Rejects a null DataStore from the module with a NullPointerException instead of injecting
    // it.
    return Preconditions.checkNotNullFromProvides(instance.toolbeltInAppCardPreferences(context));
  }
}
