/*
 * Supplies MealReviewViewModel.FactoryBuilder objects, each wrapping a MealReviewReducer that the
 * reducer provider hands out at get() time. A Dagger Factory is itself a provider, so
 * MealReviewReducer_Factory can fill this role. In that case one get() here also triggers a full
 * reducer build with its eleven dependencies.
 */
package com.solveren.foodlogging.review;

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
public final class MealReviewViewModel_FactoryBuilder_Factory implements Factory<MealReviewViewModel.FactoryBuilder> {
  private final Provider<MealReviewReducer> reducerProvider;

  public MealReviewViewModel_FactoryBuilder_Factory(Provider<MealReviewReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  // The reducer is resolved before the builder is constructed, so a failure in the reducer
  // provider means no builder is returned.
  @Override
  public MealReviewViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get());
  }

  // Each call returns a new factory wrapping the given reducer provider.
  public static MealReviewViewModel_FactoryBuilder_Factory create(
      Provider<MealReviewReducer> reducerProvider) {
    return new MealReviewViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static MealReviewViewModel.FactoryBuilder newInstance(MealReviewReducer reducer) {
    return new MealReviewViewModel.FactoryBuilder(reducer);
  }
}
