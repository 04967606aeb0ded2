/*
 * Creates a StoreMediaItemImpl that wraps a DataStore of Preferences obtained from a Dagger
 * provider; it has the same shape as RestoreMediaItemImpl_Factory. get() pulls the store again on
 * each call, and newInstance calls the constructor; nothing is kept here beyond the provider.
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
public final class StoreMediaItemImpl_Factory implements Factory<StoreMediaItemImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public StoreMediaItemImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public StoreMediaItemImpl get() {
    // If the store binding is unscoped, each call could hand over a different DataStore; sharing
    // data with the restore side depends on the binding returning one instance.
    return newInstance(dataStoreProvider.get());
  }

  public static StoreMediaItemImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new StoreMediaItemImpl_Factory(dataStoreProvider);
  }

  public static StoreMediaItemImpl newInstance(DataStore<Preferences> dataStore) {
    return new StoreMediaItemImpl(dataStore);
  }
}
