/*
 * Supplies a ClearableUserData from DataStoreModule.addChatMetadataSharedPreferences for a given
 * Preferences DataStore. get() takes the DataStore from its provider and hands it, with the stored
 * module, to the static addChatMetadataSharedPreferences, which can also be used directly when the
 * DataStore is already available. Nothing is cached between calls.
 */
package com.solveren.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.system.ClearableUserData;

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
    "rawtypes"
})
public final class DataStoreModule_AddChatMetadataSharedPreferencesFactory implements Factory<ClearableUserData> {
  private final DataStoreModule module;

  // Resolved lazily: the DataStore is not requested until get() runs, and then it is requested on
  // every call.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_AddChatMetadataSharedPreferencesFactory(DataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClearableUserData get() {
    return addChatMetadataSharedPreferences(module, dataStoreProvider.get());
  }

  public static ClearableUserData addChatMetadataSharedPreferences(DataStoreModule instance,
      DataStore<Preferences> dataStore) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.addChatMetadataSharedPreferences(dataStore));
  }

  public static DataStoreModule_AddChatMetadataSharedPreferencesFactory create(
      DataStoreModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_AddChatMetadataSharedPreferencesFactory(module, dataStoreProvider);
  }
}
