/*
 * Turns a MealPlanRepoImpl into the MealPlanRepo binding through AppModule.mealPlanRepo. get()
 * takes the impl from implProvider and passes it to the static helper, which null-checks what the
 * module returns. The factory keeps no instance of its own.
 */
package com.solveren.di;

import com.solveren.mealplan.repo.MealPlanRepo;
import com.solveren.mealplan.repo.MealPlanRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_MealPlanRepoFactory implements Factory<MealPlanRepo> {
  private final AppModule module;

  private final Provider<MealPlanRepoImpl> implProvider;

  public AppModule_MealPlanRepoFactory(AppModule module, Provider<MealPlanRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MealPlanRepo get() {
    return mealPlanRepo(module, implProvider.get());
  }

  public static AppModule_MealPlanRepoFactory create(AppModule module,
      Provider<MealPlanRepoImpl> implProvider) {
    return new AppModule_MealPlanRepoFactory(module, implProvider);
  }

  /**
   * Being static, this lets other binding code provide a MealPlanRepo from an impl it already
   * holds, without building a factory. It throws NullPointerException on a null module result.
   */
  public static MealPlanRepo mealPlanRepo(AppModule instance, MealPlanRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.mealPlanRepo(impl));
  }
}
