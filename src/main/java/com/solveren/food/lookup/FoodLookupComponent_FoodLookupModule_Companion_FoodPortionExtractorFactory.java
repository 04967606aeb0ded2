/*
 * Provides a FoodPortionExtractor by passing a Context and a Moshi instance to
 * FoodLookupComponent.FoodLookupModule.Companion.foodPortionExtractor. A null result from that
 * method is rejected. Each get() calls the module method again, and nothing is cached.
 */
package com.solveren.food.lookup;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class FoodLookupComponent_FoodLookupModule_Companion_FoodPortionExtractorFactory implements Factory<FoodPortionExtractor> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public FoodLookupComponent_FoodLookupModule_Companion_FoodPortionExtractorFactory(
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FoodPortionExtractor get() {
    // Both providers are called on every request, and the module method decides whether it returns
    // a new extractor or a shared one.
    return foodPortionExtractor(contextProvider.get(), moshiProvider.get());
  }

  public static FoodLookupComponent_FoodLookupModule_Companion_FoodPortionExtractorFactory create(
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    return new FoodLookupComponent_FoodLookupModule_Companion_FoodPortionExtractorFactory(contextProvider, moshiProvider);
  }

  public static FoodPortionExtractor foodPortionExtractor(Context context, Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // provides method that is not marked nullable therefore cannot put a null into the graph, and
    // the error names the failing provides method instead of appearing later at a use site.
    return Preconditions.checkNotNullFromProvides(FoodLookupComponent.FoodLookupModule.Companion.foodPortionExtractor(context, moshi));
  }
}
