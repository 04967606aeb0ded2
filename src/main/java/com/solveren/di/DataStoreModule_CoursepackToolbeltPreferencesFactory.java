/*
 * Supplies a preferences DataStore created by DataStoreModule.coursepackToolbeltPreferences from
 * an Android Context. Once built through the constructor or create, the factory answers each get()
 * by reading the Context provider and delegating to the static helper.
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
public final class DataStoreModule_CoursepackToolbeltPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_CoursepackToolbeltPreferencesFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached, so every call reaches the module method again.
   */
  @Override
  public DataStore<Preferences> get() {
    return coursepackToolbeltPreferences(module, contextProvider.get());
  }

  public static DataStoreModule_CoursepackToolbeltPreferencesFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_CoursepackToolbeltPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> coursepackToolbeltPreferences(DataStoreModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null is
    // never handed back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.coursepackToolbeltPreferences(context));
  }
}
