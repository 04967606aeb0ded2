/*
 * Creates MealPlanNotificationAlarmInitializer objects for Dagger from five providers: a Context,
 * a MealPlanRepo, Parameters, a CoroutineScope and a Clock. create wraps the providers in a
 * factory, and get resolves all five and hands them to newInstance, which calls the constructor.
 * The factory holds no other state, and it builds nothing until get is called.
 */
package com.solveren.mealplan.notification;

import android.content.Context;

import com.solveren.mealplan.repo.MealPlanRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealPlanNotificationAlarmInitializer_Factory implements Factory<MealPlanNotificationAlarmInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<MealPlanRepo> mealPlanRepoProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * The scope is passed straight to the initializer; this factory neither starts nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Clock> clockProvider;

  public MealPlanNotificationAlarmInitializer_Factory(Provider<Context> contextProvider,
      Provider<MealPlanRepo> mealPlanRepoProvider, Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.mealPlanRepoProvider = mealPlanRepoProvider;
    this.parametersProvider = parametersProvider;
    this.scopeProvider = scopeProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MealPlanNotificationAlarmInitializer get() {
    // Arguments are resolved left to right in the constructor's parameter order. Each get on a
    // provider may return a new or a shared object depending on that provider's scope, and this
    // factory caches none of them.
    return newInstance(contextProvider.get(), mealPlanRepoProvider.get(), parametersProvider.get(), scopeProvider.get(), clockProvider.get());
  }

  public static MealPlanNotificationAlarmInitializer_Factory create(
      Provider<Context> contextProvider, Provider<MealPlanRepo> mealPlanRepoProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Clock> clockProvider) {
    return new MealPlanNotificationAlarmInitializer_Factory(contextProvider, mealPlanRepoProvider, parametersProvider, scopeProvider, clockProvider);
  }

  /**
   * Lets tests or other code build the initializer from objects already in hand, with no providers
   * involved.
   */
  public static MealPlanNotificationAlarmInitializer newInstance(Context context,
      MealPlanRepo mealPlanRepo, Parameters parameters, CoroutineScope scope, Clock clock) {
    return new MealPlanNotificationAlarmInitializer(context, mealPlanRepo, parameters, scope, clock);
  }
}
