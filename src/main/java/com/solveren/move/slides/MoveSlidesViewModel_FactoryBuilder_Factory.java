/*
 * Supplies MoveSlidesViewModel.FactoryBuilder objects for Dagger. get() resolves a
 * MoveSlidesReducer from its provider and passes it to newInstance, which calls the nested
 * FactoryBuilder constructor. The result is the value MoveSlidesActivity_MembersInjector writes
 * into the activity's viewModels field.
 */
package com.solveren.move.slides;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveSlidesViewModel_FactoryBuilder_Factory implements Factory<MoveSlidesViewModel.FactoryBuilder> {
  private final Provider<MoveSlidesReducer> reducerProvider;

  public MoveSlidesViewModel_FactoryBuilder_Factory(Provider<MoveSlidesReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public MoveSlidesViewModel.FactoryBuilder get() {
    // A reducer is resolved on every call, so two builders from this factory share a reducer only
    // if the MoveSlidesReducer binding is scoped.
    return newInstance(reducerProvider.get());
  }

  public static MoveSlidesViewModel_FactoryBuilder_Factory create(
      Provider<MoveSlidesReducer> reducerProvider) {
    return new MoveSlidesViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static MoveSlidesViewModel.FactoryBuilder newInstance(MoveSlidesReducer reducer) {
    return new MoveSlidesViewModel.FactoryBuilder(reducer);
  }
}
