/*
 * Builds the preferences DataStore returned by
 * DataStoreModule.cachedChatChannelSelectedFilterPreferences, using an Android Context from an
 * injected provider. Control runs from get() to the provider, then to the static helper and the
 * module. The helper's null check guards the return value.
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
public final class DataStoreModule_CachedChatChannelSelectedFilterPreferencesFactory implements Factory<DataStore<Preferences>> {
  /**
   * Reused for every get(); the factory never replaces it.
   */
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_CachedChatChannelSelectedFilterPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // No result is stored, so each call repeats the Context lookup and the module call.
    return cachedChatChannelSelectedFilterPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_CachedChatChannelSelectedFilterPreferencesFactory create(
      DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_CachedChatChannelSelectedFilterPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> cachedChatChannelSelectedFilterPreferences(
      DataStoreModule instance, Context context) {
    // Throws NullPointerException instead of returning null if the module gives none.
    return Preconditions.checkNotNullFromProvides(instance.cachedChatChannelSelectedFilterPreferences(context));
  }
}
