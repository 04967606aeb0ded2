/*
 * Hands the tool-activity-feedback preferences DataStore to Dagger by calling
 * DataStoreModule.toolActivityFeedbackPreferences with a Context pulled from the injected
 * provider. Nothing is cached: every get re-reads the Context provider and calls the module method
 * again.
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
public final class DataStoreModule_ToolActivityFeedbackPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  // Both references are stored as given, and the Context is not resolved until get, so building
  // the factory calls neither the module method nor the Context provider.
  public DataStoreModule_ToolActivityFeedbackPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return toolActivityFeedbackPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_ToolActivityFeedbackPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ToolActivityFeedbackPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> toolActivityFeedbackPreferences(DataStoreModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.toolActivityFeedbackPreferences(context));
  }
}
