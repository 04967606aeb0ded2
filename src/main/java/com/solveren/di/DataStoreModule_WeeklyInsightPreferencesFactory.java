/*
 * Delivers the weekly-insight preferences DataStore to Dagger by delegating to
 * DataStoreModule.weeklyInsightPreferences. The factory stores the module and a Context provider.
 * On each get it resolves a Context and calls the module method afresh, without caching the
 * returned DataStore.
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
public final class DataStoreModule_WeeklyInsightPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_WeeklyInsightPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Routes through the static method below, so injection and direct static use apply the same
    // null check.
    return weeklyInsightPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_WeeklyInsightPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_WeeklyInsightPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> weeklyInsightPreferences(DataStoreModule instance,
      Context context) {
    // Fails with NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.weeklyInsightPreferences(context));
  }
}
