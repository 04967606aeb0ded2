/*
 * Returns the preferences DataStore that DataStoreModule.connectedDevicesPreferences builds from
 * an Android Context. The provider is asked for the Context in get(), and the static helper calls
 * the module and rejects null.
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
public final class DataStoreModule_ConnectedDevicesPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  /**
   * Resolved at call time rather than stored as a Context, so each get() receives whatever the
   * provider gives at that moment.
   */
  private final Provider<Context> contextProvider;

  public DataStoreModule_ConnectedDevicesPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return connectedDevicesPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_ConnectedDevicesPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ConnectedDevicesPreferencesFactory(module, contextProvider);
  }

  /**
   * A null store from the module is turned into a NullPointerException.
   */
  public static DataStore<Preferences> connectedDevicesPreferences(DataStoreModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.connectedDevicesPreferences(context));
  }
}
