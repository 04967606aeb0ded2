/*
 * Supplies CustomFoodTypeNameExtractor objects, each built from the Android Context that the
 * context provider returns on every get() call.
 */
package com.solveren.foodlogging.review.repo;

import android.content.Context;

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
public final class CustomFoodTypeNameExtractor_Factory implements Factory<CustomFoodTypeNameExtractor> {
  private final Provider<Context> contextProvider;

  public CustomFoodTypeNameExtractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Each call makes a new extractor. The provider passed to create decides which Context it
  // receives, not this factory.
  @Override
  public CustomFoodTypeNameExtractor get() {
    return newInstance(contextProvider.get());
  }

  // Returns a new factory per call with no caching.
  public static CustomFoodTypeNameExtractor_Factory create(Provider<Context> contextProvider) {
    return new CustomFoodTypeNameExtractor_Factory(contextProvider);
  }

  public static CustomFoodTypeNameExtractor newInstance(Context context) {
    return new CustomFoodTypeNameExtractor(context);
  }
}
