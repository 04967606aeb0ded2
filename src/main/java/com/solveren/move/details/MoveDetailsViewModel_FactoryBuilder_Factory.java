/*
 * Builds MoveDetailsViewModel.FactoryBuilder objects, each holding a MoveDetailsReducer taken from
 * the stored provider. Because its type matches, it can serve as the view-model provider that the
 * fragment injector resolves.
 */
package com.solveren.move.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveDetailsViewModel_FactoryBuilder_Factory implements Factory<MoveDetailsViewModel.FactoryBuilder> {
  private final Provider<MoveDetailsReducer> reducerProvider;

  public MoveDetailsViewModel_FactoryBuilder_Factory(Provider<MoveDetailsReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public MoveDetailsViewModel.FactoryBuilder get() {
    // Resolves the reducer anew for each builder, so a builder keeps the reducer it received when
    // it was created.
    return newInstance(reducerProvider.get());
  }

  public static MoveDetailsViewModel_FactoryBuilder_Factory create(
      Provider<MoveDetailsReducer> reducerProvider) {
    return new MoveDetailsViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static MoveDetailsViewModel.FactoryBuilder newInstance(MoveDetailsReducer reducer) {
    // The builder's only input is the reducer.
    return new MoveDetailsViewModel.FactoryBuilder(reducer);
  }
}
