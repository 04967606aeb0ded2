/*
 * Fills the three injectable fields of a PremiumMealPlanNotificationReceiver from Dagger
 * providers: an IO coroutine scope, Parameters and a MealPlanRepo. create only wraps the three
 * providers. injectMembers then takes one value from each provider and passes it to the matching
 * static setter, in the order scope, parameters, repo. Each setter writes the receiver's field
 * directly, so the setters can also be called alone to set a single field.
 */
package com.lorbebex.noom.trainer.notification.mealplan;

import com.solveren.mealplan.repo.MealPlanRepo;
import com.solveren.parameters.Parameters;
import com.solveren.util.coroutines.Io;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class PremiumMealPlanNotificationReceiver_MembersInjector implements MembersInjector<PremiumMealPlanNotificationReceiver> {
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<MealPlanRepo> mealPlanRepoProvider;

  public PremiumMealPlanNotificationReceiver_MembersInjector(
      Provider<CoroutineScope> ioScopeProvider, Provider<Parameters> parametersProvider,
      Provider<MealPlanRepo> mealPlanRepoProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.parametersProvider = parametersProvider;
    this.mealPlanRepoProvider = mealPlanRepoProvider;
  }

  public static MembersInjector<PremiumMealPlanNotificationReceiver> create(
      Provider<CoroutineScope> ioScopeProvider, Provider<Parameters> parametersProvider,
      Provider<MealPlanRepo> mealPlanRepoProvider) {
    return new PremiumMealPlanNotificationReceiver_MembersInjector(ioScopeProvider, parametersProvider, mealPlanRepoProvider);
  }

  @Override
  public void injectMembers(PremiumMealPlanNotificationReceiver instance) {
    // get() is called on every injection, so whether two receivers share an instance depends on
    // how each binding is scoped, not on this class.
    injectIoScope(instance, ioScopeProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectMealPlanRepo(instance, mealPlanRepoProvider.get());
  }

  @InjectedFieldSignature("com.lorbebex.noom.trainer.notification.mealplan.PremiumMealPlanNotificationReceiver.ioScope")
  @Io
  public static void injectIoScope(PremiumMealPlanNotificationReceiver instance,
      CoroutineScope ioScope) {
    // A direct field write, so the receiver's field must be visible from this package; the
    // receiver does no setter work of its own.
    instance.ioScope = ioScope;
  }

  @InjectedFieldSignature("com.lorbebex.noom.trainer.notification.mealplan.PremiumMealPlanNotificationReceiver.parameters")
  public static void injectParameters(PremiumMealPlanNotificationReceiver instance,
      Parameters parameters) {
    instance.parameters = parameters;
  }

  @InjectedFieldSignature("com.lorbebex.noom.trainer.notification.mealplan.PremiumMealPlanNotificationReceiver.mealPlanRepo")
  public static void injectMealPlanRepo(PremiumMealPlanNotificationReceiver instance,
      MealPlanRepo mealPlanRepo) {
    instance.mealPlanRepo = mealPlanRepo;
  }
}
