/*
 * Supplies RecipeDetailsViewModel.FactoryBuilder objects for Dagger by pairing a Clock with a
 * RecipeDetailsReducer taken from two stored providers. Each get() reads the clock provider first
 * and then the reducer provider, and hands both to the builder constructor through newInstance.
 */
package com.solveren.recipe.details.ui;

import com.solveren.recipe.details.state.RecipeDetailsReducer;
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
public final class RecipeDetailsViewModel_FactoryBuilder_Factory implements Factory<RecipeDetailsViewModel.FactoryBuilder> {
  private final Provider<Clock> clockProvider;

  private final Provider<RecipeDetailsReducer> reducerProvider;

  public RecipeDetailsViewModel_FactoryBuilder_Factory(Provider<Clock> clockProvider,
      Provider<RecipeDetailsReducer> reducerProvider) {
    this.clockProvider = clockProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public RecipeDetailsViewModel.FactoryBuilder get() {
    // A new FactoryBuilder is built on every call, and this factory keeps no instance of its own.
    // Any reuse has to come from the bindings behind the two providers.
    return newInstance(clockProvider.get(), reducerProvider.get());
  }

  public static RecipeDetailsViewModel_FactoryBuilder_Factory create(
      Provider<Clock> clockProvider, Provider<RecipeDetailsReducer> reducerProvider) {
    return new RecipeDetailsViewModel_FactoryBuilder_Factory(clockProvider, reducerProvider);
  }

  public static RecipeDetailsViewModel.FactoryBuilder newInstance(Clock clock, RecipeDetailsReducer reducer) {
    return new RecipeDetailsViewModel.FactoryBuilder(clock, reducer);
  }
}
