/*
 * Builds DataSyncRepoImpl objects for dependency injection around a SharedPreferences instance.
 * get() resolves the provider and passes the result to newInstance, which calls the constructor,
 * so each call makes a new repo over the preferences the provider supplies.
 */
package com.solveren.datasync;

import android.content.SharedPreferences;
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
public final class DataSyncRepoImpl_Factory implements Factory<DataSyncRepoImpl> {
  // Which preferences file backs the repo is decided by this provider, not here.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataSyncRepoImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DataSyncRepoImpl get() {
    // The preferences are looked up on every get() call, never at factory construction.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DataSyncRepoImpl_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataSyncRepoImpl_Factory(sharedPreferencesProvider);
  }

  // Lets a caller wrap a SharedPreferences directly, without a provider.
  public static DataSyncRepoImpl newInstance(SharedPreferences sharedPreferences) {
    return new DataSyncRepoImpl(sharedPreferences);
  }
}
