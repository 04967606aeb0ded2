/*
 * Constructs StandaloneContentItemsProvider objects from a StandaloneContentRepo and a Parameters.
 * Both are fetched through providers captured when the factory is built via create or its
 * constructor. Dependencies are resolved lazily inside get() and then passed to newInstance, which
 * can also be used on its own when both objects are already at hand.
 */
package com.solveren.home.providers;

import com.solveren.parameters.Parameters;
import com.solveren.standalonecontent.StandaloneContentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StandaloneContentItemsProvider_Factory implements Factory<StandaloneContentItemsProvider> {
  private final Provider<StandaloneContentRepo> standaloneContentRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public StandaloneContentItemsProvider_Factory(
      Provider<StandaloneContentRepo> standaloneContentRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.standaloneContentRepoProvider = standaloneContentRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public StandaloneContentItemsProvider get() {
    // Resolution order is repo, then parameters; if either provider throws, the exception
    // propagates out of get() and no StandaloneContentItemsProvider is built.
    return newInstance(standaloneContentRepoProvider.get(), parametersProvider.get());
  }

  public static StandaloneContentItemsProvider_Factory create(
      Provider<StandaloneContentRepo> standaloneContentRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new StandaloneContentItemsProvider_Factory(standaloneContentRepoProvider, parametersProvider);
  }

  public static StandaloneContentItemsProvider newInstance(
      StandaloneContentRepo standaloneContentRepo, Parameters parameters) {
    return new StandaloneContentItemsProvider(standaloneContentRepo, parameters);
  }
}
