/*
 * Binds ExistingMealRepo in a Dagger graph to whatever AppModule.provideSavedMealsRepo returns
 * when given a DbExistingMealsRepo from implProvider. get() repeats the provider call and the
 * module call every time.
 */
package com.solveren.di;

import com.solveren.food.lookup.DbExistingMealsRepo;
import com.solveren.food.lookup.ExistingMealRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSavedMealsRepoFactory implements Factory<ExistingMealRepo> {
  private final AppModule module;

  private final Provider<DbExistingMealsRepo> implProvider;

  public AppModule_ProvideSavedMealsRepoFactory(AppModule module,
      Provider<DbExistingMealsRepo> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ExistingMealRepo get() {
    return provideSavedMealsRepo(module, implProvider.get());
  }

  public static AppModule_ProvideSavedMealsRepoFactory create(AppModule module,
      Provider<DbExistingMealsRepo> implProvider) {
    return new AppModule_ProvideSavedMealsRepoFactory(module, implProvider);
  }

  // checkNotNullFromProvides throws NullPointerException rather than letting a null from the
  // module method through.
  public static ExistingMealRepo provideSavedMealsRepo(AppModule instance, DbExistingMealsRepo impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedMealsRepo(impl));
  }
}
