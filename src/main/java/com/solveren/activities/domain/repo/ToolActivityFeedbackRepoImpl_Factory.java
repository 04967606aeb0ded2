/*
 * Builds ToolActivityFeedbackRepoImpl instances on request for Dagger's object graph. The
 * Preferences DataStore is pulled from a provider only when get() runs. create() wraps a provider
 * into a factory, and newInstance() makes the constructor call that get() delegates to.
 */
package com.solveren.activities.domain.repo;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolActivityFeedbackRepoImpl_Factory implements Factory<ToolActivityFeedbackRepoImpl> {
  private final Provider<DataStore<Preferences>> preferencesProvider;

  public ToolActivityFeedbackRepoImpl_Factory(Provider<DataStore<Preferences>> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ToolActivityFeedbackRepoImpl get() {
    // The provider is queried on each call, so every get() constructs a new repo; whether the
    // DataStore is shared between repos depends on that provider.
    return newInstance(preferencesProvider.get());
  }

  public static ToolActivityFeedbackRepoImpl_Factory create(
      Provider<DataStore<Preferences>> preferencesProvider) {
    return new ToolActivityFeedbackRepoImpl_Factory(preferencesProvider);
  }

  public static ToolActivityFeedbackRepoImpl newInstance(DataStore<Preferences> preferences) {
    return new ToolActivityFeedbackRepoImpl(preferences);
  }
}
