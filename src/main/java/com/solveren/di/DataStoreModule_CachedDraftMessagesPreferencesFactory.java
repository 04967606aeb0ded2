/*
 * Returns a preferences DataStore made by DataStoreModule.cachedDraftMessagesPreferences from an
 * Android Context. After construction, each get() pulls the Context from its provider and passes
 * it with the module to the static helper, which calls the module and checks the result.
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
public final class DataStoreModule_CachedDraftMessagesPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  /**
   * Its get() runs only when this factory's get() does.
   */
  private final Provider<Context> contextProvider;

  public DataStoreModule_CachedDraftMessagesPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return cachedDraftMessagesPreferences(module, contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static DataStoreModule_CachedDraftMessagesPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_CachedDraftMessagesPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> cachedDraftMessagesPreferences(DataStoreModule instance,
      Context context) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.cachedDraftMessagesPreferences(context));
  }
}
