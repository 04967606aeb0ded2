/*
 * Builds a MealBreakdownActivityHelper by taking one MealBreakdownRefactor from its single
 * provider on each get() and passing it to the constructor; newInstance does the same with a value
 * that is already built.
 */
package com.solveren.foodlogging.breakdown;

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
public final class MealBreakdownActivityHelper_Factory implements Factory<MealBreakdownActivityHelper> {
  private final Provider<MealBreakdownRefactor> mealBreakdownRefactorProvider;

  public MealBreakdownActivityHelper_Factory(
      Provider<MealBreakdownRefactor> mealBreakdownRefactorProvider) {
    this.mealBreakdownRefactorProvider = mealBreakdownRefactorProvider;
  }

  @Override
  public MealBreakdownActivityHelper get() {
    // The provider is called on every get(), so sharing depends on the provider supplied.
    return newInstance(mealBreakdownRefactorProvider.get());
  }

  public static MealBreakdownActivityHelper_Factory create(
      Provider<MealBreakdownRefactor> mealBreakdownRefactorProvider) {
    return new MealBreakdownActivityHelper_Factory(mealBreakdownRefactorProvider);
  }

  public static MealBreakdownActivityHelper newInstance(MealBreakdownRefactor mealBreakdownRefactor)
   {
    return new MealBreakdownActivityHelper(mealBreakdownRefactor);
  }
}
