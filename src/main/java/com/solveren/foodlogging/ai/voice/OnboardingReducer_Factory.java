/*
 * Builds OnboardingReducer objects for Dagger from four dependencies: an access-code repo, AI
 * logging analytics, a meal logging session store and an onboarding repo. The constructor or
 * create keeps the providers in fields, and get reads each one once per call before passing the
 * values to newInstance, so every call builds a new reducer. OnboardingRepo and
 * MealLoggingSessionStore also feed PageReducer_Factory, and OnboardingRepo also feeds
 * BottomSheetReducer_Factory. Whether these reducers see the same objects depends on the providers
 * bound for them.
 */
package com.solveren.foodlogging.ai.voice;

import com.solveren.account.AccessCodeRepo;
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
public final class OnboardingReducer_Factory implements Factory<OnboardingReducer> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<AiLoggingAnalytics> analyticsProvider;

  private final Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  public OnboardingReducer_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<AiLoggingAnalytics> analyticsProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.mealLoggingSessionStoreProvider = mealLoggingSessionStoreProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  @Override
  public OnboardingReducer get() {
    // Argument order must match the OnboardingReducer constructor as called in newInstance: access
    // code, analytics, session store, onboarding repo.
    return newInstance(accessCodeRepoProvider.get(), analyticsProvider.get(), mealLoggingSessionStoreProvider.get(), onboardingRepoProvider.get());
  }

  public static OnboardingReducer_Factory create(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<AiLoggingAnalytics> analyticsProvider,
      Provider<MealLoggingSessionStore> mealLoggingSessionStoreProvider,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    return new OnboardingReducer_Factory(accessCodeRepoProvider, analyticsProvider, mealLoggingSessionStoreProvider, onboardingRepoProvider);
  }

  public static OnboardingReducer newInstance(AccessCodeRepo accessCodeRepo,
      AiLoggingAnalytics analytics, MealLoggingSessionStore mealLoggingSessionStore,
      OnboardingRepo onboardingRepo) {
    return new OnboardingReducer(accessCodeRepo, analytics, mealLoggingSessionStore, onboardingRepo);
  }
}
