/*
 * Gets a preferences DataStore from DataStoreModule.commitmentPreferences by supplying an Android
 * Context. The factory stores the module and the Context provider at construction. It does the
 * lookup and the module call inside get(), on every call.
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
public final class DataStoreModule_CommitmentPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_CommitmentPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context comes first from the provider, then the static helper runs the module method.
    return commitmentPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_CommitmentPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_CommitmentPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> commitmentPreferences(DataStoreModule instance,
      Context context) {
    // A null from the module raises NullPointerException, so this never returns null.
    return Preconditions.checkNotNullFromProvides(instance.commitmentPreferences(context));
  }
}
