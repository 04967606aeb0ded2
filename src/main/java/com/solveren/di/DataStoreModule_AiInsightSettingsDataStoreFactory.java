/*
 * Produces a preferences DataStore from DataStoreModule.aiInsightSettingsDataStore, given an
 * Android Context. Build the factory with the constructor or create, then call get(). It fetches
 * the Context, forwards it with the module to the static helper and returns the null-checked
 * store.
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
public final class DataStoreModule_AiInsightSettingsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_AiInsightSettingsDataStoreFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Whether repeated calls return the same store depends on the module method; this class caches
   * nothing.
   */
  @Override
  public DataStore<Preferences> get() {
    return aiInsightSettingsDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_AiInsightSettingsDataStoreFactory create(
      DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_AiInsightSettingsDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> aiInsightSettingsDataStore(
      DataStoreModule instance, Context context) {
    // A null result fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.aiInsightSettingsDataStore(context));
  }
}
