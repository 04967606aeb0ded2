/*
 * Produces PremiumPersonalizationCardInitializer objects for Dagger from nine providers. These
 * cover premium state, meal and workout plans, in-app messages, parameters, two analytics clients,
 * the user model service and a coroutine scope. The constructor, or create(), only stores the
 * providers. get() resolves all nine at call time and forwards them through newInstance() to the
 * initializer's constructor. No instance is kept, so each get() builds a new initializer.
 */
package com.solveren.application.initializers.application;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo;
import com.solveren.inappmessages.InAppMessageRepo;
import com.solveren.mealplan.repo.MealPlanRepo;
import com.solveren.parameters.Parameters;
import com.solveren.premium.repo.PremiumRepo;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumPersonalizationCardInitializer_Factory implements Factory<PremiumPersonalizationCardInitializer> {
  private final Provider<PremiumRepo> premiumRepoProvider;

  // The empty QualifierMetadata on the class records that no parameter here carries a qualifier.
  // The scope therefore comes from whatever unqualified CoroutineScope binding the graph provides.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<MealPlanRepo> mealPlanRepoProvider;

  private final Provider<WorkoutPlansRepo> workoutPlansRepoProvider;

  private final Provider<InAppMessageRepo> inAppMessageRepoProvider;

  private final Provider<Parameters> parametersProvider;

  // Typed InternalAnalyticsClient and kept separate from firebaseAnalyticsProvider. The two travel
  // in different argument positions, and because their types differ, the compiler would reject a
  // swap.
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  @Override
  public PremiumPersonalizationCardInitializer get() {
    // All nine get() calls run, left to right, before the constructor does. A failure in any
    // provider therefore leaves no half-built initializer, and the order must stay aligned with
    // newInstance's parameters.
    return newInstance(premiumRepoProvider.get(), scopeProvider.get(), mealPlanRepoProvider.get(), workoutPlansRepoProvider.get(), inAppMessageRepoProvider.get(), parametersProvider.get(), analyticsProvider.get(), firebaseAnalyticsProvider.get(), userModelServiceProvider.get());
  }

  public PremiumPersonalizationCardInitializer_Factory(Provider<PremiumRepo> premiumRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<MealPlanRepo> mealPlanRepoProvider,
      Provider<WorkoutPlansRepo> workoutPlansRepoProvider,
      Provider<InAppMessageRepo> inAppMessageRepoProvider, Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserModelService> userModelServiceProvider) {
    this.premiumRepoProvider = premiumRepoProvider;
    this.scopeProvider = scopeProvider;
    this.mealPlanRepoProvider = mealPlanRepoProvider;
    this.workoutPlansRepoProvider = workoutPlansRepoProvider;
    this.inAppMessageRepoProvider = inAppMessageRepoProvider;
    this.parametersProvider = parametersProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.userModelServiceProvider = userModelServiceProvider;
  }

  // Returns a new factory on every call, unlike a shared no-dependency factory. Each factory
  // carries its own set of providers.
  public static PremiumPersonalizationCardInitializer_Factory create(
      Provider<PremiumRepo> premiumRepoProvider, Provider<CoroutineScope> scopeProvider,
      Provider<MealPlanRepo> mealPlanRepoProvider,
      Provider<WorkoutPlansRepo> workoutPlansRepoProvider,
      Provider<InAppMessageRepo> inAppMessageRepoProvider, Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<UserModelService> userModelServiceProvider) {
    return new PremiumPersonalizationCardInitializer_Factory(premiumRepoProvider, scopeProvider, mealPlanRepoProvider, workoutPlansRepoProvider, inAppMessageRepoProvider, parametersProvider, analyticsProvider, firebaseAnalyticsProvider, userModelServiceProvider);
  }

  // A plain pass-through to the initializer's constructor. The argument order here is the contract
  // that get() relies on.
  public static PremiumPersonalizationCardInitializer newInstance(PremiumRepo premiumRepo,
      CoroutineScope scope, MealPlanRepo mealPlanRepo, WorkoutPlansRepo workoutPlansRepo,
      InAppMessageRepo inAppMessageRepo, Parameters parameters,
      InternalAnalyticsClient analytics, FirebaseAnalytics firebaseAnalytics,
      UserModelService userModelService) {
    return new PremiumPersonalizationCardInitializer(premiumRepo, scope, mealPlanRepo, workoutPlansRepo, inAppMessageRepo, parameters, analytics, firebaseAnalytics, userModelService);
  }
}
