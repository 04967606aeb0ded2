/*
 * Supplies the success-kit preferences DataStore to Dagger by forwarding to
 * DataStoreModule.successKitPreferences with a Context taken from the injected provider. The graph
 * builds this factory through create, and each get call fetches the Context again and calls the
 * module method again. The factory keeps no cached result, so any reuse of one DataStore must come
 * from the module itself or from a scope applied outside this class.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_SuccessKitPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_SuccessKitPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return successKitPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_SuccessKitPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_SuccessKitPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> successKitPreferences(DataStoreModule instance,
      Context context) {
    // A null from the module method becomes a NullPointerException here, so consumers never
    // receive a null DataStore.
    return Preconditions.checkNotNullFromProvides(instance.successKitPreferences(context));
  }
}
