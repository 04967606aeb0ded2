/*
 * Supplies ForceFoodDbViewModel.FactoryBuilder objects to Dagger. Each get draws a
 * ForceFoodDbReducer from reducerProvider and wraps it in a new builder via newInstance. Nothing
 * is cached, so two get calls yield two builders.
 */
package com.solveren.forcefooddb.ui;

import com.solveren.forcefooddb.reducer.ForceFoodDbReducer;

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
public final class ForceFoodDbViewModel_FactoryBuilder_Factory implements Factory<ForceFoodDbViewModel.FactoryBuilder> {
  private final Provider<ForceFoodDbReducer> reducerProvider;

  public ForceFoodDbViewModel_FactoryBuilder_Factory(Provider<ForceFoodDbReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public ForceFoodDbViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get());
  }

  public static ForceFoodDbViewModel_FactoryBuilder_Factory create(
      Provider<ForceFoodDbReducer> reducerProvider) {
    return new ForceFoodDbViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  // Lets callers that already hold a reducer build the builder without any provider.
  public static ForceFoodDbViewModel.FactoryBuilder newInstance(ForceFoodDbReducer reducer) {
    return new ForceFoodDbViewModel.FactoryBuilder(reducer);
  }
}
