/*
 * Produces WeightLossModeDetailsViewModel.FactoryBuilder objects, each holding a reducer obtained
 * from the injected reducer provider. get asks the provider for a reducer and hands it to
 * newInstance, which calls the builder's constructor. A new builder is made on each get.
 */
package com.solveren.maintenancemode.settings.weightlossmodedetails;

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
public final class WeightLossModeDetailsViewModel_FactoryBuilder_Factory implements Factory<WeightLossModeDetailsViewModel.FactoryBuilder> {
  private final Provider<WeightLossModeDetailsReducer> reducerProvider;

  public WeightLossModeDetailsViewModel_FactoryBuilder_Factory(
      Provider<WeightLossModeDetailsReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public WeightLossModeDetailsViewModel.FactoryBuilder get() {
    // The reducer is fetched at every call rather than once in the constructor, so the provider's
    // own scoping decides whether builders share a reducer.
    return newInstance(reducerProvider.get());
  }

  public static WeightLossModeDetailsViewModel_FactoryBuilder_Factory create(
      Provider<WeightLossModeDetailsReducer> reducerProvider) {
    return new WeightLossModeDetailsViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static WeightLossModeDetailsViewModel.FactoryBuilder newInstance(
      WeightLossModeDetailsReducer reducer) {
    return new WeightLossModeDetailsViewModel.FactoryBuilder(reducer);
  }
}
