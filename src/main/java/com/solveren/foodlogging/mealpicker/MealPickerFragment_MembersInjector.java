/*
 * Fills six fields of an existing MealPickerFragment: a TodayFoodReducer, a clock, a food entries
 * table, a meal review helper, an article intent factory and a meal breakdown activity helper. The
 * constructor, or the equal static create, only stores the providers. injectMembers takes one
 * value from each provider in a fixed order and passes it to the matching static inject method,
 * which writes the fragment field directly. Those methods can also be called alone to set one
 * field, and the fields must be visible from this package.
 */
package com.solveren.foodlogging.mealpicker;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.articlereader.ArticleIntentFactory;
import com.solveren.foodlogging.breakdown.MealBreakdownActivityHelper;
import com.solveren.foodlogging.review.MealReviewRefactor;
import com.solveren.system.Clock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MealPickerFragment_MembersInjector implements MembersInjector<MealPickerFragment> {
  /**
   * Typed as MealPicker.TodayFoodReducer, the same type that MealPicker_TodayFoodReducer_Factory
   * returns from get.
   */
  private final Provider<MealPicker.TodayFoodReducer> reducerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<MealReviewRefactor> mealReviewRefactorProvider;

  private final Provider<ArticleIntentFactory> articleIntentFactoryProvider;

  private final Provider<MealBreakdownActivityHelper> mealBreakdownActivityHelperProvider;

  public MealPickerFragment_MembersInjector(Provider<MealPicker.TodayFoodReducer> reducerProvider,
      Provider<Clock> clockProvider, Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<MealReviewRefactor> mealReviewRefactorProvider,
      Provider<ArticleIntentFactory> articleIntentFactoryProvider,
      Provider<MealBreakdownActivityHelper> mealBreakdownActivityHelperProvider) {
    this.reducerProvider = reducerProvider;
    this.clockProvider = clockProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.mealReviewRefactorProvider = mealReviewRefactorProvider;
    this.articleIntentFactoryProvider = articleIntentFactoryProvider;
    this.mealBreakdownActivityHelperProvider = mealBreakdownActivityHelperProvider;
  }

  /**
   * Static entry point equal to the constructor, taking its arguments in the same order.
   */
  public static MembersInjector<MealPickerFragment> create(
      Provider<MealPicker.TodayFoodReducer> reducerProvider, Provider<Clock> clockProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<MealReviewRefactor> mealReviewRefactorProvider,
      Provider<ArticleIntentFactory> articleIntentFactoryProvider,
      Provider<MealBreakdownActivityHelper> mealBreakdownActivityHelperProvider) {
    return new MealPickerFragment_MembersInjector(reducerProvider, clockProvider, foodEntriesTableProvider, mealReviewRefactorProvider, articleIntentFactoryProvider, mealBreakdownActivityHelperProvider);
  }

  /**
   * Fields are set in the order reducer, clock, entries table, review helper, article factory,
   * then breakdown helper. If a provider throws, the fields after it stay unset. Calling this
   * again fetches from every provider again and overwrites the fields.
   */
  @Override
  public void injectMembers(MealPickerFragment instance) {
    injectReducer(instance, reducerProvider.get());
    injectClock(instance, clockProvider.get());
    injectFoodEntriesTable(instance, foodEntriesTableProvider.get());
    injectMealReviewRefactor(instance, mealReviewRefactorProvider.get());
    injectArticleIntentFactory(instance, articleIntentFactoryProvider.get());
    injectMealBreakdownActivityHelper(instance, mealBreakdownActivityHelperProvider.get());
  }

  /**
   * Each static inject method assigns its argument to the named fragment field, which the
   * annotation gives in fully qualified form. None of them checks for null, so passing null clears
   * that field.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.mealpicker.MealPickerFragment.articleIntentFactory")
  public static void injectArticleIntentFactory(MealPickerFragment instance,
      ArticleIntentFactory articleIntentFactory) {
    instance.articleIntentFactory = articleIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.mealpicker.MealPickerFragment.clock")
  public static void injectClock(MealPickerFragment instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.mealpicker.MealPickerFragment.foodEntriesTable")
  public static void injectFoodEntriesTable(MealPickerFragment instance,
      FoodEntriesTable foodEntriesTable) {
    instance.foodEntriesTable = foodEntriesTable;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.mealpicker.MealPickerFragment.mealBreakdownActivityHelper")
  public static void injectMealBreakdownActivityHelper(MealPickerFragment instance,
      MealBreakdownActivityHelper mealBreakdownActivityHelper) {
    instance.mealBreakdownActivityHelper = mealBreakdownActivityHelper;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.mealpicker.MealPickerFragment.mealReviewRefactor")
  public static void injectMealReviewRefactor(MealPickerFragment instance,
      MealReviewRefactor mealReviewRefactor) {
    instance.mealReviewRefactor = mealReviewRefactor;
  }

  /**
   * Sets the reducer field, which injectMembers writes first, before the clock and the other
   * dependencies.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.mealpicker.MealPickerFragment.reducer")
  public static void injectReducer(MealPickerFragment instance,
      MealPicker.TodayFoodReducer reducer) {
    instance.reducer = reducer;
  }
}
