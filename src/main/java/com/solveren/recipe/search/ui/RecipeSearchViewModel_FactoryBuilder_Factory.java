/*
 * Produces RecipeSearchViewModel.FactoryBuilder objects from a Clock and a RecipeSearchReducer.
 * Each get call resolves both providers and builds a new builder through newInstance.
 */
package com.solveren.recipe.search.ui;

import com.solveren.recipe.search.state.RecipeSearchReducer;
import com.solveren.system.Clock;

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
public final class RecipeSearchViewModel_FactoryBuilder_Factory implements Factory<RecipeSearchViewModel.FactoryBuilder> {
  private final Provider<Clock> clockProvider;

  // Resolved again on every get call, so each builder receives whatever reducer the binding yields
  // at that moment.
  private final Provider<RecipeSearchReducer> reducerProvider;

  public RecipeSearchViewModel_FactoryBuilder_Factory(Provider<Clock> clockProvider,
      Provider<RecipeSearchReducer> reducerProvider) {
    this.clockProvider = clockProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public RecipeSearchViewModel.FactoryBuilder get() {
    return newInstance(clockProvider.get(), reducerProvider.get());
  }

  public static RecipeSearchViewModel_FactoryBuilder_Factory create(Provider<Clock> clockProvider,
      Provider<RecipeSearchReducer> reducerProvider) {
    return new RecipeSearchViewModel_FactoryBuilder_Factory(clockProvider, reducerProvider);
  }

  public static RecipeSearchViewModel.FactoryBuilder newInstance(Clock clock,
      RecipeSearchReducer reducer) {
    // The builder is created without an enclosing RecipeSearchViewModel instance, inside a static
    // method, so FactoryBuilder must be a static nested type.
    return new RecipeSearchViewModel.FactoryBuilder(clock, reducer);
  }
}
