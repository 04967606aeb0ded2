/*
 * Supplies PrefsCommitmentStore objects built from a Moshi instance, a Preferences DataStore and a
 * CoroutineScope. get() asks each of the three providers in turn and passes the values to
 * newInstance, which calls the store's constructor; create() wraps the providers. Nothing is
 * cached here, so repeated get() calls produce separate stores, which share a DataStore or scope
 * only when those providers return the same object.
 */
package com.solveren.commitments.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrefsCommitmentStore_Factory implements Factory<PrefsCommitmentStore> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PrefsCommitmentStore_Factory(Provider<Moshi> moshiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.moshiProvider = moshiProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PrefsCommitmentStore get() {
    // Moshi is fetched first, then the DataStore, then the scope, following argument order.
    return newInstance(moshiProvider.get(), dataStoreProvider.get(), coroutineScopeProvider.get());
  }

  public static PrefsCommitmentStore_Factory create(Provider<Moshi> moshiProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PrefsCommitmentStore_Factory(moshiProvider, dataStoreProvider, coroutineScopeProvider);
  }

  public static PrefsCommitmentStore newInstance(Moshi moshi, DataStore<Preferences> dataStore,
      CoroutineScope coroutineScope) {
    return new PrefsCommitmentStore(moshi, dataStore, coroutineScope);
  }
}
