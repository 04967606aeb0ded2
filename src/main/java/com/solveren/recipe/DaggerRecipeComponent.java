/*
 * Wires the recipe search and recipe details activities. The Builder needs Dependencies set before
 * build(). RecipeComponentImpl then answers each inject call by assembling that screen's reducer
 * and view model factory builder from Dependencies and setting them on the activity with its other
 * members. Search gets a clock and a reducer over the filter provider, recipe repo, calorie budget
 * service and analytics, plus an analytics client. Details gets a reducer over repo, image store
 * and analytics, plus parameters and a sharing factory.
 */
package com.solveren.recipe;

import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.recipe.details.state.RecipeDetailsReducer;
import com.solveren.recipe.details.ui.RecipeDetailsActivity;
import com.solveren.recipe.details.ui.RecipeDetailsActivity_MembersInjector;
import com.solveren.recipe.details.ui.RecipeDetailsViewModel;
import com.solveren.recipe.search.AvailableFilterProviderImpl;
import com.solveren.recipe.search.state.RecipeSearchReducer;
import com.solveren.recipe.search.ui.RecipeSearchActivity;
import com.solveren.recipe.search.ui.RecipeSearchActivity_MembersInjector;
import com.solveren.recipe.search.ui.RecipeSearchViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds RecipeComponent over its Dependencies. Nothing is scoped: each injection gets its own
 * reducers and view model factories.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRecipeComponent {
  private DaggerRecipeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RecipeComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(RecipeComponent.Dependencies dependencies) {
      // A null argument fails here, before build() is reached.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public RecipeComponent build() {
      // Stops build() with an error if dependencies was never supplied.
      Preconditions.checkBuilderRequirement(dependencies, RecipeComponent.Dependencies.class);
      return new RecipeComponentImpl(dependencies);
    }
  }

  private static final class RecipeComponentImpl implements RecipeComponent {
    private final RecipeComponent.Dependencies dependencies;

    RecipeComponentImpl(RecipeComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    private AvailableFilterProviderImpl availableFilterProvider() {
      // The filter provider reads the food database provider, the io supervisor and parameters; a
      // new one is made for every search injection.
      return new AvailableFilterProviderImpl(Preconditions.checkNotNullFromComponent(dependencies.foodDatabaseProvider()), Preconditions.checkNotNullFromComponent(dependencies.ioSupervisor()), Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    private RecipeSearchViewModel.FactoryBuilder searchFactoryBuilder() {
      // Both screens' factory builders take the clock first and the screen's reducer second, each
      // reading the clock from Dependencies.
      return new RecipeSearchViewModel.FactoryBuilder(
          Preconditions.checkNotNullFromComponent(dependencies.clock()),
          new RecipeSearchReducer(availableFilterProvider(), Preconditions.checkNotNullFromComponent(dependencies.recipeRepo()), Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient())));
    }

    private RecipeDetailsViewModel.FactoryBuilder detailsFactoryBuilder() {
      return new RecipeDetailsViewModel.FactoryBuilder(
          Preconditions.checkNotNullFromComponent(dependencies.clock()),
          new RecipeDetailsReducer(Preconditions.checkNotNullFromComponent(dependencies.recipeRepo()), Preconditions.checkNotNullFromComponent(dependencies.imageStore()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient())));
    }

    @Override
    public void inject(RecipeSearchActivity recipeSearchActivity) {
      // Search gets two members: its factory builder and the analytics client taken straight from
      // Dependencies.
      RecipeSearchActivity_MembersInjector.injectViewModels(recipeSearchActivity, searchFactoryBuilder());
      RecipeSearchActivity_MembersInjector.injectAnalytics(recipeSearchActivity, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    @Override
    public void inject(RecipeDetailsActivity recipeDetailsActivity) {
      RecipeDetailsActivity_MembersInjector.injectViewModels(recipeDetailsActivity, detailsFactoryBuilder());
      RecipeDetailsActivity_MembersInjector.injectParameters(recipeDetailsActivity, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      // A new sharing factory is built for each details injection, around the Application from
      // Dependencies.
      RecipeDetailsActivity_MembersInjector.injectSharingFactory(recipeDetailsActivity, new SharingBuilderFactory(Preconditions.checkNotNullFromComponent(dependencies.getApplication())));
    }
  }
}
