/*
 * Supplies GetRecipe built from a RecipeRepo via AppModule.getRecipe. get() resolves the repo on
 * each call and delegates to the static getRecipe method, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.solveren.di;

import com.solveren.messaging.sendbird.channel.recipessuggestions.GetRecipe;
import com.solveren.recipe.repo.RecipeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_GetRecipeFactory implements Factory<GetRecipe> {
  private final AppModule module;

  private final Provider<RecipeRepo> recipeRepoProvider;

  /**
   * Stores references only; the repo provider is not called until get().
   */
  public AppModule_GetRecipeFactory(AppModule module, Provider<RecipeRepo> recipeRepoProvider) {
    this.module = module;
    this.recipeRepoProvider = recipeRepoProvider;
  }

  @Override
  public GetRecipe get() {
    return getRecipe(module, recipeRepoProvider.get());
  }

  public static AppModule_GetRecipeFactory create(AppModule module,
      Provider<RecipeRepo> recipeRepoProvider) {
    return new AppModule_GetRecipeFactory(module, recipeRepoProvider);
  }

  /**
   * Entry point for callers that already hold a RecipeRepo.
   */
  public static GetRecipe getRecipe(AppModule instance, RecipeRepo recipeRepo) {
    return Preconditions.checkNotNullFromProvides(instance.getRecipe(recipeRepo));
  }
}
