/*
 * Creates ReceivedHighFivesRepoImpl objects for dependency injection from SharedPreferences and a
 * Moshi instance. Each get() asks both providers and builds a new repo. create() wraps the
 * providers, and newInstance() takes the values directly.
 */
package com.solveren.highfives;

import android.content.SharedPreferences;
import com.squareup.moshi.Moshi;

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
    "rawtypes"
})
public final class ReceivedHighFivesRepoImpl_Factory implements Factory<ReceivedHighFivesRepoImpl> {
  // Typed as plain SharedPreferences, so the repo receives whichever SharedPreferences that
  // binding supplies.
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public ReceivedHighFivesRepoImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ReceivedHighFivesRepoImpl get() {
    // Preferences come first and Moshi second, the order of the repo's constructor.
    return newInstance(preferencesProvider.get(), moshiProvider.get());
  }

  public static ReceivedHighFivesRepoImpl_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    return new ReceivedHighFivesRepoImpl_Factory(preferencesProvider, moshiProvider);
  }

  public static ReceivedHighFivesRepoImpl newInstance(SharedPreferences preferences, Moshi moshi) {
    return new ReceivedHighFivesRepoImpl(preferences, moshi);
  }
}
