/*
 * Wires the voice-logging preferences DataStore into the Dagger graph through
 * DataStoreModule.voiceLoggingPreferences. create builds the factory from the module and a Context
 * provider, and each get call resolves the Context and asks the module for the DataStore again,
 * with no caching in between.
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
public final class DataStoreModule_VoiceLoggingPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_VoiceLoggingPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context is fetched on every call, not once at construction.
    return voiceLoggingPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_VoiceLoggingPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_VoiceLoggingPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> voiceLoggingPreferences(DataStoreModule instance,
      Context context) {
    // A null result from the module is turned into a NullPointerException, so a null DataStore is
    // never injected.
    return Preconditions.checkNotNullFromProvides(instance.voiceLoggingPreferences(context));
  }
}
