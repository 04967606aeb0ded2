/*
 * Dagger factory for InstallReferrerStore that combines a Context provider with a provider of the
 * install-referrer Preferences DataStore. DaggerAnalyticsInitComponent creates it with its own
 * Context and memoized DataStore providers and wraps it in DoubleCheck, so there it yields one
 * store per component. Used directly, each get builds a new store.
 */
package com.solveren.analytics.install;

import android.content.Context;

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
    "rawtypes"
})
public final class InstallReferrerStore_Factory implements Factory<InstallReferrerStore> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public InstallReferrerStore_Factory(Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public InstallReferrerStore get() {
    // The Context is read first, then the DataStore; with the component's providers, the DataStore
    // is the same memoized instance on every call.
    return newInstance(contextProvider.get(), dataStoreProvider.get());
  }

  public static InstallReferrerStore_Factory create(Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new InstallReferrerStore_Factory(contextProvider, dataStoreProvider);
  }

  public static InstallReferrerStore newInstance(Context context,
      DataStore<Preferences> dataStore) {
    return new InstallReferrerStore(context, dataStore);
  }
}
