/*
 * Supplies a preferences DataStore by passing an Android Context to
 * DataStoreModule.aiInsightSettingsActiveDatesDataStore. The factory keeps the module and a
 * Context provider. get() reads the Context, calls the static helper and returns the module's
 * store after a null check. No store is kept here, so repeated get() calls ask the module again.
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
public final class DataStoreModule_AiInsightSettingsActiveDatesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  /**
   * Read only inside get(), once per call.
   */
  private final Provider<Context> contextProvider;

  public DataStoreModule_AiInsightSettingsActiveDatesDataStoreFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return aiInsightSettingsActiveDatesDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_AiInsightSettingsActiveDatesDataStoreFactory create(
      DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_AiInsightSettingsActiveDatesDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> aiInsightSettingsActiveDatesDataStore(
      DataStoreModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException on a null store.
    return Preconditions.checkNotNullFromProvides(instance.aiInsightSettingsActiveDatesDataStore(context));
  }
}
