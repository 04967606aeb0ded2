/*
 * Supplies ProgressViewModel.FactoryBuilder objects by combining a ProgressReducer provider with a
 * TrendsViewModel.FactoryBuilder provider. On each get both providers are resolved, reducer first,
 * and the pair goes to newInstance, which constructs the builder. The progress builder thus
 * receives the trends builder as a dependency instead of creating one.
 */
package com.solveren.progress.main;

import com.solveren.progress.trends.TrendsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressViewModel_FactoryBuilder_Factory implements Factory<ProgressViewModel.FactoryBuilder> {
  private final Provider<ProgressReducer> reducerProvider;

  private final Provider<TrendsViewModel.FactoryBuilder> trendsViewModelFactoryBuilderProvider;

  @Override
  public ProgressViewModel.FactoryBuilder get() {
    // Every call yields a new FactoryBuilder. Whether the reducer inside is shared between
    // builders depends on the reducer provider.
    return newInstance(reducerProvider.get(), trendsViewModelFactoryBuilderProvider.get());
  }

  public ProgressViewModel_FactoryBuilder_Factory(Provider<ProgressReducer> reducerProvider,
      Provider<TrendsViewModel.FactoryBuilder> trendsViewModelFactoryBuilderProvider) {
    this.reducerProvider = reducerProvider;
    this.trendsViewModelFactoryBuilderProvider = trendsViewModelFactoryBuilderProvider;
  }

  public static ProgressViewModel_FactoryBuilder_Factory create(
      Provider<ProgressReducer> reducerProvider,
      Provider<TrendsViewModel.FactoryBuilder> trendsViewModelFactoryBuilderProvider) {
    return new ProgressViewModel_FactoryBuilder_Factory(reducerProvider, trendsViewModelFactoryBuilderProvider);
  }

  /**
   * Passes both values straight to the FactoryBuilder constructor.
   */
  public static ProgressViewModel.FactoryBuilder newInstance(ProgressReducer reducer,
      TrendsViewModel.FactoryBuilder trendsViewModelFactoryBuilder) {
    return new ProgressViewModel.FactoryBuilder(reducer, trendsViewModelFactoryBuilder);
  }
}
