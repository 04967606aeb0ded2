/*
 * Builds ToolbeltInAppCardPreferencesRepoImpl objects from a DataStore of Preferences. The create
 * method wraps a provider in a factory. Each get call pulls a DataStore from that provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package com.solveren.toolbelt.inappcard;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbeltInAppCardPreferencesRepoImpl_Factory implements Factory<ToolbeltInAppCardPreferencesRepoImpl> {
  /**
   * This is the source of the DataStore, and it is asked again on every get. Whether the same
   * store comes back each time depends on the provider, not on this class.
   */
  private final Provider<DataStore<Preferences>> preferencesProvider;

  public ToolbeltInAppCardPreferencesRepoImpl_Factory(
      Provider<DataStore<Preferences>> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ToolbeltInAppCardPreferencesRepoImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static ToolbeltInAppCardPreferencesRepoImpl_Factory create(
      Provider<DataStore<Preferences>> preferencesProvider) {
    return new ToolbeltInAppCardPreferencesRepoImpl_Factory(preferencesProvider);
  }

  public static ToolbeltInAppCardPreferencesRepoImpl newInstance(
      DataStore<Preferences> preferences) {
    return new ToolbeltInAppCardPreferencesRepoImpl(preferences);
  }
}
