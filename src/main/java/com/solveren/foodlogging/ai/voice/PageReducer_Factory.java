/*
 * Dagger factory for PageReducer, which has the widest dependency set of the reducers here: access
 * codes, AI logging analytics, food facts, the meal logging repo, the meal logging session store
 * and the onboarding repo. The constructor or create captures six providers. Each get call reads
 * all six once and passes them to newInstance, and every call returns a new PageReducer. Along
 * with InputReducer and BottomSheetBridgeReducer, PageReducer is one of the three parts that
 * VoiceLoggingReducer_Factory passes into VoiceLoggingReducer.
 */
package com.solveren.foodlogging.ai.voice;

import com.solveren.account.AccessCodeRepo;
import com.solveren.food.lookup.MealLoggingRepo;
import com.solveren.foodlogging.FoodFactRepo;
import com.solveren.foodlogging.ai.AiLoggingAnalytics;
import com.solveren.foodlogging.ai.OnboardingRepo;
import com.solveren.foodlogging.refactor.MealLoggingSessionStore;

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
public final class PageReducer_Factory implements Factory<PageReducer> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<AiLoggingAnalytics> analyticsProvider;

  private final Provider<FoodFactRepo> foodFactRepoProvider;

  private final Provider<MealLoggingRepo> mealLoggingRepoProvider;

  private final Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  public PageReducer_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<AiLoggingAnalytics> analyticsProvider,
      Provider<FoodFactRepo> foodFactRepoProvider,
      Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.foodFactRepoProvider = foodFactRepoProvider;
    this.mealLoggingRepoProvider = mealLoggingRepoProvider;
    this.mealLoggingSessionStoreProvider = mealLoggingSessionStoreProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  @Override
  public PageReducer get() {
    // The six provider calls run left to right in field order. If one of them throws, the later
    // ones are not called and no PageReducer is made.
    return newInstance(accessCodeRepoProvider.get(), analyticsProvider.get(), foodFactRepoProvider.get(), mealLoggingRepoProvider.get(), mealLoggingSessionStoreProvider.get(), onboardingRepoProvider.get());
  }

  public static PageReducer_Factory create(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<AiLoggingAnalytics> analyticsProvider,
      Provider<FoodFactRepo> foodFactRepoProvider,
      Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    return new PageReducer_Factory(accessCodeRepoProvider, analyticsProvider, foodFactRepoProvider, mealLoggingRepoProvider, mealLoggingSessionStoreProvider, onboardingRepoProvider);
  }

  public static PageReducer newInstance(AccessCodeRepo accessCodeRepo, AiLoggingAnalytics analytics,
      FoodFactRepo foodFactRepo, MealLoggingRepo mealLoggingRepo,
      MealLoggingSessionStore mealLoggingSessionStore, OnboardingRepo onboardingRepo) {
    // Parameter order follows the PageReducer constructor. Callers that already hold all six
    // values can use this method without any providers.
    return new PageReducer(accessCodeRepo, analytics, foodFactRepo, mealLoggingRepo, mealLoggingSessionStore, onboardingRepo);
  }
}
