/*
 * Yields the parametersDebugPreferences DataStore of Preferences for injection. It keeps one
 * DataStoreModule for all requests. Each get() obtains a fresh Context from the provider and
 * re-runs the module method, and the factory stores none of the results.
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
    "rawtypes"
})
public final class DataStoreModule_ParametersDebugPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;
  private final Provider<Context> contextProvider;

  public DataStoreModule_ParametersDebugPreferencesFactory(DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return parametersDebugPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_ParametersDebugPreferencesFactory create(DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_ParametersDebugPreferencesFactory(module, contextProvider);
  }

  // Usable without building the factory. If instance.parametersDebugPreferences returns null,
  // checkNotNullFromProvides throws a NullPointerException instead of handing null on.
  public static DataStore<Preferences> parametersDebugPreferences(DataStoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.parametersDebugPreferences(context));
  }
}
