/*
 * Provides the preferences DataStore from DataStoreModule.chatMetadataSharedPreferences, which
 * takes an Android Context. get() obtains the Context and calls the static helper with the stored
 * module. It returns the result only after checkNotNullFromProvides confirms that it is non-null.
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
public final class DataStoreModule_ChatMetadataSharedPreferencesFactory implements Factory<DataStore<Preferences>> {
  /**
   * Must be non-null by the time get() runs, since the helper calls a method on it.
   */
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ChatMetadataSharedPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return chatMetadataSharedPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_ChatMetadataSharedPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ChatMetadataSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Allows the same module call, with the same null check, when a Context is already in hand.
   */
  public static DataStore<Preferences> chatMetadataSharedPreferences(DataStoreModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.chatMetadataSharedPreferences(context));
  }
}
