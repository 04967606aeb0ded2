/*
 * Dagger factory that supplies the Preferences DataStore for the food database. get() takes a
 * Context from the injected provider and passes it to the static forceFoodDbPreferences. That
 * method calls the module companion's provider method and rejects a null result through
 * Preconditions.checkNotNullFromProvides. The static create and forceFoodDbPreferences let a
 * generated component build the factory or call the provider method directly.
 */
package com.solveren.wlc.databases.forcefooddb;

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
public final class ForceFoodDbDataModule_Companion_ForceFoodDbPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public ForceFoodDbDataModule_Companion_ForceFoodDbPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // No instance is cached here, so each get() fetches a Context and calls the companion method
    // again.
    return forceFoodDbPreferences(contextProvider.get());
  }

  public static ForceFoodDbDataModule_Companion_ForceFoodDbPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new ForceFoodDbDataModule_Companion_ForceFoodDbPreferencesFactory(contextProvider);
  }

  public static DataStore<Preferences> forceFoodDbPreferences(Context context) {
    // checkNotNullFromProvides throws when the provider method returns null, so callers never
    // receive a null store.
    return Preconditions.checkNotNullFromProvides(ForceFoodDbDataModule.Companion.forceFoodDbPreferences(context));
  }
}
