/*
 * Supplies PageReducer objects to Dagger's object graph. The factory keeps one Provider for each
 * of the twelve PageReducer constructor arguments. Each get() call asks every provider for a value
 * in a fixed order and hands the results to newInstance, which calls the PageReducer constructor.
 * create() is the static way to build the factory from providers, and newInstance can be called
 * directly when the dependencies are already in hand, bypassing the providers.
 */
package com.solveren.foodlogging.ai.photo;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.image.ImageStore;
import com.solveren.food.lookup.MealLoggingRepo;
import com.solveren.foodlogging.FoodFactRepo;
import com.solveren.foodlogging.ai.AiConfigRepo;
import com.solveren.foodlogging.ai.AiFoodLookupRepo;
import com.solveren.foodlogging.ai.AiLoggingAnalytics;
import com.solveren.foodlogging.ai.ImageFileProvider;
import com.solveren.foodlogging.ai.OnboardingRepo;
import com.solveren.foodlogging.refactor.MealLoggingSessionStore;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PageReducer_Factory implements Factory<PageReducer> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is resolved until get()
   * runs. The same factory can therefore build many PageReducer objects, each with whatever its
   * providers return at that moment.
   */
  private final Provider<AiConfigRepo> aiConfigRepoProvider;

  private final Provider<FoodFactRepo> foodFactRepoProvider;

  private final Provider<AiFoodLookupRepo> foodLookupRepoProvider;

  private final Provider<ImageFileProvider> imageFileProvider;

  private final Provider<ImageStore> imageStoreProvider;

  private final Provider<AiLoggingAnalytics> loggingAnalyticsProvider;

  private final Provider<MealLoggingRepo> mealLoggingRepoProvider;

  private final Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<UriImageResolver> uriImageResolverProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency. Every parameter type is distinct, so a swapped argument fails to compile rather
   * than wiring the wrong object.
   */
  public PageReducer_Factory(Provider<AiConfigRepo> aiConfigRepoProvider,
      Provider<FoodFactRepo> foodFactRepoProvider,
      Provider<AiFoodLookupRepo> foodLookupRepoProvider,
      Provider<ImageFileProvider> imageFileProvider, Provider<ImageStore> imageStoreProvider,
      Provider<AiLoggingAnalytics> loggingAnalyticsProvider,
      Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<UriImageResolver> uriImageResolverProvider,
      Provider<Parameters> parametersProvider) {
    this.aiConfigRepoProvider = aiConfigRepoProvider;
    this.foodFactRepoProvider = foodFactRepoProvider;
    this.foodLookupRepoProvider = foodLookupRepoProvider;
    this.imageFileProvider = imageFileProvider;
    this.imageStoreProvider = imageStoreProvider;
    this.loggingAnalyticsProvider = loggingAnalyticsProvider;
    this.mealLoggingRepoProvider = mealLoggingRepoProvider;
    this.mealLoggingSessionStoreProvider = mealLoggingSessionStoreProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.uriImageResolverProvider = uriImageResolverProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public PageReducer get() {
    // Java evaluates arguments left to right, so the providers are called in exactly this order.
    // If one throws, the later providers are not called and no PageReducer is built. Each
    // successful call ends in a new PageReducer, because newInstance always calls the constructor.
    return newInstance(aiConfigRepoProvider.get(), foodFactRepoProvider.get(), foodLookupRepoProvider.get(), imageFileProvider.get(), imageStoreProvider.get(), loggingAnalyticsProvider.get(), mealLoggingRepoProvider.get(), mealLoggingSessionStoreProvider.get(), onboardingRepoProvider.get(), accessCodeRepoProvider.get(), uriImageResolverProvider.get(), parametersProvider.get());
  }

  /**
   * Static entry point used when wiring the graph. It adds nothing beyond the constructor and
   * passes the twelve providers through in the same order.
   */
  public static PageReducer_Factory create(Provider<AiConfigRepo> aiConfigRepoProvider,
      Provider<FoodFactRepo> foodFactRepoProvider,
      Provider<AiFoodLookupRepo> foodLookupRepoProvider,
      Provider<ImageFileProvider> imageFileProvider, Provider<ImageStore> imageStoreProvider,
      Provider<AiLoggingAnalytics> loggingAnalyticsProvider,
      Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<UriImageResolver> uriImageResolverProvider,
      Provider<Parameters> parametersProvider) {
    return new PageReducer_Factory(aiConfigRepoProvider, foodFactRepoProvider, foodLookupRepoProvider, imageFileProvider, imageStoreProvider, loggingAnalyticsProvider, mealLoggingRepoProvider, mealLoggingSessionStoreProvider, onboardingRepoProvider, accessCodeRepoProvider, uriImageResolverProvider, parametersProvider);
  }

  /**
   * Builds a PageReducer from already resolved dependencies, with parameters in the same order as
   * the PageReducer constructor. get() routes through here, so construction is done in one place.
   */
  public static PageReducer newInstance(AiConfigRepo aiConfigRepo, FoodFactRepo foodFactRepo,
      AiFoodLookupRepo foodLookupRepo, ImageFileProvider imageFileProvider,
      ImageStore imageStore, AiLoggingAnalytics loggingAnalytics,
      MealLoggingRepo mealLoggingRepo, MealLoggingSessionStore mealLoggingSessionStore,
      OnboardingRepo onboardingRepo, AccessCodeRepo accessCodeRepo,
      UriImageResolver uriImageResolver, Parameters parameters) {
    return new PageReducer(aiConfigRepo, foodFactRepo, foodLookupRepo, imageFileProvider, imageStore, loggingAnalytics, mealLoggingRepo, mealLoggingSessionStore, onboardingRepo, accessCodeRepo, uriImageResolver, parameters);
  }
}
