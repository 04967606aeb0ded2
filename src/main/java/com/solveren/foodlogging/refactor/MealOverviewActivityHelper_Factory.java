/*
 * Supplies MealOverviewActivityHelper from one MealReviewRefactor, resolved from its Provider on
 * every get(), so each call creates a new helper. DaggerFoodSearchComponent does not use this
 * class; it builds the helper inline with a new MealReviewRefactor.
 */
package com.solveren.foodlogging.refactor;

import com.solveren.foodlogging.review.MealReviewRefactor;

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
public final class MealOverviewActivityHelper_Factory implements Factory<MealOverviewActivityHelper> {
  private final Provider<MealReviewRefactor> mealReviewRefactorProvider;

  public MealOverviewActivityHelper_Factory(
      Provider<MealReviewRefactor> mealReviewRefactorProvider) {
    this.mealReviewRefactorProvider = mealReviewRefactorProvider;
  }

  // Resolves the provider on each call, so the helper gets whatever MealReviewRefactor that
  // binding returns at the time.
  @Override
  public MealOverviewActivityHelper get() {
    return newInstance(mealReviewRefactorProvider.get());
  }

  public static MealOverviewActivityHelper_Factory create(
      Provider<MealReviewRefactor> mealReviewRefactorProvider) {
    return new MealOverviewActivityHelper_Factory(mealReviewRefactorProvider);
  }

  public static MealOverviewActivityHelper newInstance(MealReviewRefactor mealReviewRefactor) {
    return new MealOverviewActivityHelper(mealReviewRefactor);
  }
}
