/*
 * Gives the injection graph the debugPreferences DataStore of Preferences. get() takes a Context
 * from contextProvider and passes it with the held DataStoreModule to that module's
 * debugPreferences method. Nothing is cached here, so every get() runs the module method once
 * more.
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
public final class DataStoreModule_DebugPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;
  private final Provider<Context> contextProvider;

  public DataStoreModule_DebugPreferencesFactory(DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return debugPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_DebugPreferencesFactory create(DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_DebugPreferencesFactory(module, contextProvider);
  }

  // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
  // this point. The static form lets callers use it directly with their own module instance and
  // Context.
  public static DataStore<Preferences> debugPreferences(DataStoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.debugPreferences(context));
  }
}
