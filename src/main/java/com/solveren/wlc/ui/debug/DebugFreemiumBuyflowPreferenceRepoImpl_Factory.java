/*
 * Builds DebugFreemiumBuyflowPreferenceRepoImpl objects around a DataStore of Preferences, as a
 * Dagger Factory. get fetches the data store from its provider and hands it to newInstance, which
 * calls the constructor, while create wraps a provider in a new factory.
 */
package com.solveren.wlc.ui.debug;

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
public final class DebugFreemiumBuyflowPreferenceRepoImpl_Factory implements Factory<DebugFreemiumBuyflowPreferenceRepoImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DebugFreemiumBuyflowPreferenceRepoImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DebugFreemiumBuyflowPreferenceRepoImpl get() {
    // No caching happens here: each get constructs a new repo, though the data store inside may be
    // the same object if its provider returns one.
    return newInstance(dataStoreProvider.get());
  }

  public static DebugFreemiumBuyflowPreferenceRepoImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DebugFreemiumBuyflowPreferenceRepoImpl_Factory(dataStoreProvider);
  }

  public static DebugFreemiumBuyflowPreferenceRepoImpl newInstance(
      DataStore<Preferences> dataStore) {
    return new DebugFreemiumBuyflowPreferenceRepoImpl(dataStore);
  }
}
