/*
 * Supplies HomeScreenCarouselPagesProvider objects from a provider of
 * NutritionCarouselPagesProvider and a provider of FreemiumUserService. get() resolves both and
 * hands them to newInstance. The nutrition provider type is itself built by
 * NutritionCarouselPagesProvider_Factory, so that factory may stand behind the first provider
 * here.
 */
package com.solveren.home.carousel;

import com.solveren.program.internal.FreemiumUserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeScreenCarouselPagesProvider_Factory implements Factory<HomeScreenCarouselPagesProvider> {
  /**
   * Field and type share a name; this field holds the provider, not the pages provider itself.
   */
  private final Provider<NutritionCarouselPagesProvider> nutritionCarouselPagesProvider;

  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  public HomeScreenCarouselPagesProvider_Factory(
      Provider<NutritionCarouselPagesProvider> nutritionCarouselPagesProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider) {
    this.nutritionCarouselPagesProvider = nutritionCarouselPagesProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
  }

  /**
   * Resolves the nutrition pages provider before the freemium service, then constructs a fresh
   * HomeScreenCarouselPagesProvider on each call.
   */
  @Override
  public HomeScreenCarouselPagesProvider get() {
    return newInstance(nutritionCarouselPagesProvider.get(), freemiumUserServiceProvider.get());
  }

  public static HomeScreenCarouselPagesProvider_Factory create(
      Provider<NutritionCarouselPagesProvider> nutritionCarouselPagesProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider) {
    return new HomeScreenCarouselPagesProvider_Factory(nutritionCarouselPagesProvider, freemiumUserServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; the argument order
   * must match the constructor.
   */
  public static HomeScreenCarouselPagesProvider newInstance(
      NutritionCarouselPagesProvider nutritionCarouselPagesProvider,
      FreemiumUserService freemiumUserService) {
    return new HomeScreenCarouselPagesProvider(nutritionCarouselPagesProvider, freemiumUserService);
  }
}
