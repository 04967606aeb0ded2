/*
 * Supplies the StepsRewardsReducer by passing a StepsComponent from componentProvider to
 * StepsAppModule.Companion.stepsRewardsReducer.
 */
package com.solveren.steps;

import com.solveren.steps.di.StepsComponent;
import com.solveren.steps.rewards.StepsRewardsReducer;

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
public final class StepsAppModule_Companion_StepsRewardsReducerFactory implements Factory<StepsRewardsReducer> {
  private final Provider<StepsComponent> componentProvider;

  public StepsAppModule_Companion_StepsRewardsReducerFactory(Provider<StepsComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public StepsRewardsReducer get() {
    // The component is fetched again on each call, before the module method runs; this factory
    // keeps neither the component nor the reducer.
    return stepsRewardsReducer(componentProvider.get());
  }

  public static StepsAppModule_Companion_StepsRewardsReducerFactory create(Provider<StepsComponent> componentProvider) {
    return new StepsAppModule_Companion_StepsRewardsReducerFactory(componentProvider);
  }

  public static StepsRewardsReducer stepsRewardsReducer(StepsComponent component) {
    // A null from the module method becomes a NullPointerException here instead of a null reducer
    // reaching the class being injected.
    return Preconditions.checkNotNullFromProvides(StepsAppModule.Companion.stepsRewardsReducer(component));
  }
}
