/*
 * Supplies TrendsViewModel.FactoryBuilder objects from a TrendsReducer provider and a
 * TrendsIntentFactory provider. Each get resolves the reducer and then the intent factory and
 * passes them to newInstance, which constructs a new builder. This builder type is what
 * ProgressViewModel_FactoryBuilder_Factory takes as its second dependency.
 */
package com.solveren.progress.trends;

import com.solveren.progress.api.TrendsIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrendsViewModel_FactoryBuilder_Factory implements Factory<TrendsViewModel.FactoryBuilder> {
  private final Provider<TrendsReducer> reducerProvider;

  private final Provider<TrendsIntentFactory> trendsIntentFactoryProvider;

  @Override
  public TrendsViewModel.FactoryBuilder get() {
    // Each call builds a new FactoryBuilder and asks the reducer provider again. Builders share a
    // reducer only if that provider returns the same instance.
    return newInstance(reducerProvider.get(), trendsIntentFactoryProvider.get());
  }

  public TrendsViewModel_FactoryBuilder_Factory(Provider<TrendsReducer> reducerProvider,
      Provider<TrendsIntentFactory> trendsIntentFactoryProvider) {
    this.reducerProvider = reducerProvider;
    this.trendsIntentFactoryProvider = trendsIntentFactoryProvider;
  }

  public static TrendsViewModel_FactoryBuilder_Factory create(
      Provider<TrendsReducer> reducerProvider,
      Provider<TrendsIntentFactory> trendsIntentFactoryProvider) {
    return new TrendsViewModel_FactoryBuilder_Factory(reducerProvider, trendsIntentFactoryProvider);
  }

  public static TrendsViewModel.FactoryBuilder newInstance(TrendsReducer reducer,
      TrendsIntentFactory trendsIntentFactory) {
    return new TrendsViewModel.FactoryBuilder(reducer, trendsIntentFactory);
  }
}
