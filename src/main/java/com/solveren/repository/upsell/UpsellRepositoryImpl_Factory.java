/*
 * Builds UpsellRepositoryImpl instances from a Parameters object and shared preferences, both
 * supplied lazily through providers. Each get call resolves the two providers and passes the
 * values to newInstance, which calls the constructor and returns a new repository.
 */
package com.solveren.repository.upsell;

import android.content.SharedPreferences;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpsellRepositoryImpl_Factory implements Factory<UpsellRepositoryImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Only keeps the providers; their get methods first run when this factory's get is called.
   */
  public UpsellRepositoryImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.parametersProvider = parametersProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpsellRepositoryImpl get() {
    return newInstance(parametersProvider.get(), preferencesProvider.get());
  }

  public static UpsellRepositoryImpl_Factory create(Provider<Parameters> parametersProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new UpsellRepositoryImpl_Factory(parametersProvider, preferencesProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static UpsellRepositoryImpl newInstance(Parameters parameters,
      SharedPreferences preferences) {
    return new UpsellRepositoryImpl(parameters, preferences);
  }
}
