/*
 * Provides a RecipeRepo for a Dagger graph. get() takes a RecipeRepoImpl from implProvider and
 * returns the null-checked result of AppModule.providesRecipeRepo. Every get() repeats both calls.
 */
package com.solveren.di;

import com.solveren.recipe.repo.RecipeRepo;
import com.solveren.recipe.repo.RecipeRepoImpl;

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
public final class AppModule_ProvidesRecipeRepoFactory implements Factory<RecipeRepo> {
  private final AppModule module;

  // Asked for a value on each get(), and the factory keeps no repository of its own.
  private final Provider<RecipeRepoImpl> implProvider;

  public AppModule_ProvidesRecipeRepoFactory(AppModule module,
      Provider<RecipeRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecipeRepo get() {
    return providesRecipeRepo(module, implProvider.get());
  }

  // Equivalent to the constructor.
  public static AppModule_ProvidesRecipeRepoFactory create(AppModule module,
      Provider<RecipeRepoImpl> implProvider) {
    return new AppModule_ProvidesRecipeRepoFactory(module, implProvider);
  }

  // checkNotNullFromProvides rejects a null from the module method with NullPointerException.
  public static RecipeRepo providesRecipeRepo(AppModule instance, RecipeRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecipeRepo(impl));
  }
}
