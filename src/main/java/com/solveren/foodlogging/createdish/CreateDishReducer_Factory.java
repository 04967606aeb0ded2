/*
 * Produces CreateDishReducer instances from two providers, one for a MealReviewRepo and one for a
 * CreateDishRepo. Each get() resolves both providers and constructs a new reducer, so two calls
 * give two distinct reducers. newInstance lets a caller that already holds both repos skip the
 * providers.
 */
package com.solveren.foodlogging.createdish;

import com.solveren.foodlogging.review.repo.MealReviewRepo;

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
public final class CreateDishReducer_Factory implements Factory<CreateDishReducer> {
  private final Provider<MealReviewRepo> mealReviewRepoProvider;

  private final Provider<CreateDishRepo> createDishRepoProvider;

  public CreateDishReducer_Factory(Provider<MealReviewRepo> mealReviewRepoProvider,
      Provider<CreateDishRepo> createDishRepoProvider) {
    this.mealReviewRepoProvider = mealReviewRepoProvider;
    this.createDishRepoProvider = createDishRepoProvider;
  }

  // Resolves the meal review repo before the dish repo, in the same order as the CreateDishReducer
  // constructor arguments.
  @Override
  public CreateDishReducer get() {
    return newInstance(mealReviewRepoProvider.get(), createDishRepoProvider.get());
  }

  public static CreateDishReducer_Factory create(
      Provider<MealReviewRepo> mealReviewRepoProvider,
      Provider<CreateDishRepo> createDishRepoProvider) {
    return new CreateDishReducer_Factory(mealReviewRepoProvider, createDishRepoProvider);
  }

  public static CreateDishReducer newInstance(MealReviewRepo mealReviewRepo,
      CreateDishRepo createDishRepo) {
    return new CreateDishReducer(mealReviewRepo, createDishRepo);
  }
}
