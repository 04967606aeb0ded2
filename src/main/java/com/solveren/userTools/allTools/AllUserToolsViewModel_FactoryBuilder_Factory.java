/*
 * Supplies AllUserToolsViewModel.FactoryBuilder objects. Each get takes one AllUserToolsReducer
 * from the stored provider and wraps it in a new builder, so two calls never return the same
 * builder.
 */
package com.solveren.userTools.allTools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllUserToolsViewModel_FactoryBuilder_Factory implements Factory<AllUserToolsViewModel.FactoryBuilder> {
  private final Provider<AllUserToolsReducer> reducerProvider;

  public AllUserToolsViewModel_FactoryBuilder_Factory(Provider<AllUserToolsReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public AllUserToolsViewModel.FactoryBuilder get() {
    // The reducer is requested on every call, so whether builders share one reducer depends on how
    // that provider is bound.
    return newInstance(reducerProvider.get());
  }

  public static AllUserToolsViewModel_FactoryBuilder_Factory create(
      Provider<AllUserToolsReducer> reducerProvider) {
    return new AllUserToolsViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  /**
   * Path for callers that already hold a reducer; it constructs the builder exactly as get does.
   */
  public static AllUserToolsViewModel.FactoryBuilder newInstance(AllUserToolsReducer reducer) {
    return new AllUserToolsViewModel.FactoryBuilder(reducer);
  }
}
