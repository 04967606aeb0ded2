package com.solveren.recipe.details.state;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.image.ImageStore;
import com.solveren.recipe.repo.RecipeRepo;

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
    "rawtypes"
})
public final class RecipeDetailsReducer_Factory implements Factory<RecipeDetailsReducer> {
  private final Provider<RecipeRepo> recipeRepoProvider;

  private final Provider<ImageStore> imageStoreProvider;

  private final Provider<InternalAnalyticsClient> analyticsProvider;

  public RecipeDetailsReducer_Factory(Provider<RecipeRepo> recipeRepoProvider,
      Provider<ImageStore> imageStoreProvider,
      Provider<InternalAnalyticsClient> analyticsProvider) {
    this.recipeRepoProvider = recipeRepoProvider;
    this.imageStoreProvider = imageStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RecipeDetailsReducer get() {
    // The providers are read on each call rather than in the constructor, so no dependency is
    // resolved until a reducer is actually asked for, and every call builds a new
    // RecipeDetailsReducer.
    return newInstance(recipeRepoProvider.get(), imageStoreProvider.get(), analyticsProvider.get());
  }

  public static RecipeDetailsReducer_Factory create(Provider<RecipeRepo> recipeRepoProvider,
      Provider<ImageStore> imageStoreProvider, Provider<InternalAnalyticsClient> analyticsProvider) {
    return new RecipeDetailsReducer_Factory(recipeRepoProvider, imageStoreProvider, analyticsProvider);
  }

  public static RecipeDetailsReducer newInstance(RecipeRepo recipeRepo, ImageStore imageStore,
      InternalAnalyticsClient analytics) {
    return new RecipeDetailsReducer(recipeRepo, imageStore, analytics);
  }
}
