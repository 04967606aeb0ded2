/*
 * Binds MealLoggingRepo to the result of AppModule.provideAddMealRepo, which receives a
 * DbMealLoggingRepo taken from implProvider on each get() call. Nothing is cached here, so
 * repeated calls repeat both steps.
 */
package com.solveren.di;

import com.solveren.food.lookup.DbMealLoggingRepo;
import com.solveren.food.lookup.MealLoggingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideAddMealRepoFactory implements Factory<MealLoggingRepo> {
  private final AppModule module;

  private final Provider<DbMealLoggingRepo> implProvider;

  public AppModule_ProvideAddMealRepoFactory(AppModule module,
      Provider<DbMealLoggingRepo> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MealLoggingRepo get() {
    // The DbMealLoggingRepo is obtained before the module method runs; if the provider throws, the
    // module is not called.
    return provideAddMealRepo(module, implProvider.get());
  }

  public static AppModule_ProvideAddMealRepoFactory create(AppModule module,
      Provider<DbMealLoggingRepo> implProvider) {
    return new AppModule_ProvideAddMealRepoFactory(module, implProvider);
  }

  public static MealLoggingRepo provideAddMealRepo(AppModule instance, DbMealLoggingRepo impl) {
    // The module's return value is null-checked, and a null makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddMealRepo(impl));
  }
}
