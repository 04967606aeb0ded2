/*
 * Hands an Android Context to DataStoreModule.bodyScanPreferences and returns the resulting
 * preferences DataStore. The constructor and create only store their arguments. get() resolves the
 * Context and calls the static helper, which rejects a null store.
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
public final class DataStoreModule_BodyScanPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  /**
   * Consulted on each get(), so the Context is not captured at construction.
   */
  private final Provider<Context> contextProvider;

  public DataStoreModule_BodyScanPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return bodyScanPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_BodyScanPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_BodyScanPreferencesFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already have a Context; a null result from the module
   * becomes a NullPointerException.
   */
  public static DataStore<Preferences> bodyScanPreferences(DataStoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.bodyScanPreferences(context));
  }
}
