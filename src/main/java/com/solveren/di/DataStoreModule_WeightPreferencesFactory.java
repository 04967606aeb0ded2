/*
 * Supplies the weight preferences DataStore to Dagger through DataStoreModule.weightPreferences.
 * The factory holds the module and a Context provider. Every get call resolves the Context and
 * calls the module again, so sharing a single DataStore depends on the module or on scoping
 * outside this class.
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
public final class DataStoreModule_WeightPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_WeightPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context is resolved per call, not captured at construction.
    return weightPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_WeightPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_WeightPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> weightPreferences(DataStoreModule instance,
      Context context) {
    // Converts a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.weightPreferences(context));
  }
}
