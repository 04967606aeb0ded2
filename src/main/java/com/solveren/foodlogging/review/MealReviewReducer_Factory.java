/*
 * Builds MealReviewReducer objects for Dagger from eleven stored providers. The constructor only
 * keeps the providers. Each get() call asks every provider for a value, in constructor order, and
 * passes the values to newInstance, which calls the MealReviewReducer constructor. create is the
 * static way to wire providers into a factory, while newInstance skips providers and takes
 * already-resolved dependencies. The factory holds no state besides the providers, so whether two
 * reducers share a dependency depends only on what each provider returns.
 */
package com.solveren.foodlogging.review;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.image.ImageStore;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.lookup.FoodLoggingStatusStore;
import com.solveren.food.lookup.IngredientAlternativeStore;
import com.solveren.food.lookup.MealLoggingRepo;
import com.solveren.foodlogging.refactor.MealLoggingSessionStore;
import com.solveren.foodlogging.review.repo.MealReviewRepo;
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
public final class MealReviewReducer_Factory implements Factory<MealReviewReducer> {
  // Providers are kept instead of resolved values, so each dependency is fetched when get() runs
  // rather than when the factory is built.
  private final Provider<MealReviewAnalytics> analyticsProvider;

  private final Provider<IngredientAlternativeStore> alternativeStoreProvider;

  private final Provider<ImageStore> imageStoreProvider;

  // Two fields have the same Provider<MealLoggingRepo> type. This one feeds the fourth constructor
  // argument, and mealLoggingRepoProvider feeds the tenth. Swapping them would still compile and
  // would quietly change which instance lands in which slot.
  private final Provider<MealLoggingRepo> mealLogRepoProvider;

  private final Provider<MealReviewRepo> mealReviewRepoProvider;

  private final Provider<FoodLoggingStatusStore> statusStoreProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider;

  private final Provider<Parameters> parametersProvider;

  // Second MealLoggingRepo source, passed as the tenth argument to newInstance; keep its position
  // distinct from mealLogRepoProvider.
  private final Provider<MealLoggingRepo> mealLoggingRepoProvider;

  private final Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider;

  // Stores the providers without calling any of them, so no dependency is created until get()
  // runs.
  public MealReviewReducer_Factory(Provider<MealReviewAnalytics> analyticsProvider,
      Provider<IngredientAlternativeStore> alternativeStoreProvider,
      Provider<ImageStore> imageStoreProvider, Provider<MealLoggingRepo> mealLogRepoProvider,
      Provider<MealReviewRepo> mealReviewRepoProvider,
      Provider<FoodLoggingStatusStore> statusStoreProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<Parameters> parametersProvider, Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.alternativeStoreProvider = alternativeStoreProvider;
    this.imageStoreProvider = imageStoreProvider;
    this.mealLogRepoProvider = mealLogRepoProvider;
    this.mealReviewRepoProvider = mealReviewRepoProvider;
    this.statusStoreProvider = statusStoreProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.mealLoggingSessionStoreProvider = mealLoggingSessionStoreProvider;
    this.parametersProvider = parametersProvider;
    this.mealLoggingRepoProvider = mealLoggingRepoProvider;
    this.adaptiveFoodLoggingRepoProvider = adaptiveFoodLoggingRepoProvider;
  }

  @Override
  public MealReviewReducer get() {
    // Providers are called left to right, once each per call, and the order must match
    // newInstance's parameter list. If any provider throws, no reducer is built and the providers
    // after it are not called.
    return newInstance(analyticsProvider.get(), alternativeStoreProvider.get(), imageStoreProvider.get(), mealLogRepoProvider.get(), mealReviewRepoProvider.get(), statusStoreProvider.get(), accessCodeRepoProvider.get(), mealLoggingSessionStoreProvider.get(), parametersProvider.get(), mealLoggingRepoProvider.get(), adaptiveFoodLoggingRepoProvider.get());
  }

  // Returns a new factory on every call. Unlike the no-argument factories in the repo package,
  // there is no shared instance.
  public static MealReviewReducer_Factory create(
      Provider<MealReviewAnalytics> analyticsProvider,
      Provider<IngredientAlternativeStore> alternativeStoreProvider,
      Provider<ImageStore> imageStoreProvider, Provider<MealLoggingRepo> mealLogRepoProvider,
      Provider<MealReviewRepo> mealReviewRepoProvider,
      Provider<FoodLoggingStatusStore> statusStoreProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<Parameters> parametersProvider, Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider) {
    return new MealReviewReducer_Factory(analyticsProvider, alternativeStoreProvider, imageStoreProvider, mealLogRepoProvider, mealReviewRepoProvider, statusStoreProvider, accessCodeRepoProvider, mealLoggingSessionStoreProvider, parametersProvider, mealLoggingRepoProvider, adaptiveFoodLoggingRepoProvider);
  }

  // Calls the constructor directly with resolved values; no providers are involved, so the caller
  // fully controls each dependency, including which MealLoggingRepo goes into each of the two
  // slots.
  public static MealReviewReducer newInstance(MealReviewAnalytics analytics,
      IngredientAlternativeStore alternativeStore, ImageStore imageStore,
      MealLoggingRepo mealLogRepo, MealReviewRepo mealReviewRepo, FoodLoggingStatusStore statusStore,
      AccessCodeRepo accessCodeRepo, MealLoggingSessionStore mealLoggingSessionStore,
      Parameters parameters, MealLoggingRepo mealLoggingRepo,
      AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo) {
    return new MealReviewReducer(analytics, alternativeStore, imageStore, mealLogRepo, mealReviewRepo, statusStore, accessCodeRepo, mealLoggingSessionStore, parameters, mealLoggingRepo, adaptiveFoodLoggingRepo);
  }
}
