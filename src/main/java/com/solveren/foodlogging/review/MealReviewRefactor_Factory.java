/*
 * Supplies MealReviewRefactor objects. Each get() reads the single Parameters provider and passes
 * the value to newInstance, which calls the constructor.
 */
package com.solveren.foodlogging.review;

import com.solveren.parameters.Parameters;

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
public final class MealReviewRefactor_Factory implements Factory<MealReviewRefactor> {
  private final Provider<Parameters> parametersProvider;

  public MealReviewRefactor_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  // Each call builds a new MealReviewRefactor; two instances share a Parameters object only if the
  // provider returns the same one.
  @Override
  public MealReviewRefactor get() {
    return newInstance(parametersProvider.get());
  }

  // Makes a new factory around the given provider on every call.
  public static MealReviewRefactor_Factory create(Provider<Parameters> parametersProvider) {
    return new MealReviewRefactor_Factory(parametersProvider);
  }

  public static MealReviewRefactor newInstance(Parameters parameters) {
    return new MealReviewRefactor(parameters);
  }
}
