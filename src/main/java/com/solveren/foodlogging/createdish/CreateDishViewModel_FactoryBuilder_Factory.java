/*
 * Produces CreateDishViewModel.FactoryBuilder objects, each wrapping a CreateDishReducer. Every
 * get() asks reducerProvider for a reducer and builds a new builder around it. Whether builders
 * share a reducer depends entirely on the provider passed to create.
 */
package com.solveren.foodlogging.createdish;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateDishViewModel_FactoryBuilder_Factory implements Factory<CreateDishViewModel.FactoryBuilder> {
  private final Provider<CreateDishReducer> reducerProvider;

  public CreateDishViewModel_FactoryBuilder_Factory(Provider<CreateDishReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  // A new builder is made on every call, even when the provider returns the same reducer each
  // time.
  @Override
  public CreateDishViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get());
  }

  public static CreateDishViewModel_FactoryBuilder_Factory create(
      Provider<CreateDishReducer> reducerProvider) {
    return new CreateDishViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static CreateDishViewModel.FactoryBuilder newInstance(CreateDishReducer reducer) {
    return new CreateDishViewModel.FactoryBuilder(reducer);
  }
}
