/*
 * Builds a RestoreMediaItemImpl around a Jetpack DataStore of Preferences taken from a Dagger
 * provider. get() resolves the store on each call, and newInstance passes it to the constructor.
 * The store is whatever instance the binding returns.
 */
package com.solveren.mediaplayer;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RestoreMediaItemImpl_Factory implements Factory<RestoreMediaItemImpl> {
  // StoreMediaItemImpl_Factory takes the same DataStore<Preferences> type, so both can receive one
  // store if the binding yields a single instance.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public RestoreMediaItemImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RestoreMediaItemImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static RestoreMediaItemImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new RestoreMediaItemImpl_Factory(dataStoreProvider);
  }

  public static RestoreMediaItemImpl newInstance(DataStore<Preferences> dataStore) {
    return new RestoreMediaItemImpl(dataStore);
  }
}
