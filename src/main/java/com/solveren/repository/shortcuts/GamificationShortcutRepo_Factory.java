/*
 * Supplies GamificationShortcutRepo to Dagger: get() fetches a Parameters value from the stored
 * provider and passes it to newInstance, which calls the constructor, so every call returns a new
 * repository.
 */
package com.solveren.repository.shortcuts;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamificationShortcutRepo_Factory implements Factory<GamificationShortcutRepo> {
  private final Provider<Parameters> parametersProvider;

  public GamificationShortcutRepo_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public GamificationShortcutRepo get() {
    // The provider is asked on every call; the factory stores no Parameters value or repository
    // between calls.
    return newInstance(parametersProvider.get());
  }

  public static GamificationShortcutRepo_Factory create(Provider<Parameters> parametersProvider) {
    return new GamificationShortcutRepo_Factory(parametersProvider);
  }

  public static GamificationShortcutRepo newInstance(Parameters parameters) {
    return new GamificationShortcutRepo(parameters);
  }
}
