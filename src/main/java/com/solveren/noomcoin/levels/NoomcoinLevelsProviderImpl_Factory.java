/*
 * Supplies NoomcoinLevelsProviderImpl objects through Dagger's Factory interface, from a single
 * Parameters provider that get() resolves before constructing the object through newInstance.
 */
package com.solveren.noomcoin.levels;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoomcoinLevelsProviderImpl_Factory implements Factory<NoomcoinLevelsProviderImpl> {
  private final Provider<Parameters> parametersProvider;

  public NoomcoinLevelsProviderImpl_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public NoomcoinLevelsProviderImpl get() {
    // Resolves Parameters anew on each call and returns a distinct NoomcoinLevelsProviderImpl each
    // time.
    return newInstance(parametersProvider.get());
  }

  public static NoomcoinLevelsProviderImpl_Factory create(
      Provider<Parameters> parametersProvider) {
    return new NoomcoinLevelsProviderImpl_Factory(parametersProvider);
  }

  public static NoomcoinLevelsProviderImpl newInstance(Parameters parameters) {
    return new NoomcoinLevelsProviderImpl(parameters);
  }
}
