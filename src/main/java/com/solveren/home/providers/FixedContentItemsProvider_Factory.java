/*
 * Feeds FixedContentItemsProvider objects into Dagger's graph by combining a
 * FixedContentRepository and a Parameters, each obtained from its own provider at the moment get()
 * is called. The two providers are fixed for the factory's life. The static newInstance performs
 * the same construction for callers that skip providers.
 */
package com.solveren.home.providers;

import com.solveren.fixedcontent.FixedContentRepository;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FixedContentItemsProvider_Factory implements Factory<FixedContentItemsProvider> {
  private final Provider<FixedContentRepository> fixedContentRepositoryProvider;

  private final Provider<Parameters> parametersProvider;

  public FixedContentItemsProvider_Factory(
      Provider<FixedContentRepository> fixedContentRepositoryProvider,
      Provider<Parameters> parametersProvider) {
    this.fixedContentRepositoryProvider = fixedContentRepositoryProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public FixedContentItemsProvider get() {
    // The repository is resolved before the parameters because Java evaluates arguments left to
    // right, and each call yields a distinct FixedContentItemsProvider.
    return newInstance(fixedContentRepositoryProvider.get(), parametersProvider.get());
  }

  public static FixedContentItemsProvider_Factory create(
      Provider<FixedContentRepository> fixedContentRepositoryProvider,
      Provider<Parameters> parametersProvider) {
    return new FixedContentItemsProvider_Factory(fixedContentRepositoryProvider, parametersProvider);
  }

  public static FixedContentItemsProvider newInstance(
      FixedContentRepository fixedContentRepository, Parameters parameters) {
    return new FixedContentItemsProvider(fixedContentRepository, parameters);
  }
}
