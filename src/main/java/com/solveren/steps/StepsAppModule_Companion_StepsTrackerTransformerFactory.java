/*
 * Supplies the TrackerRepoTransformer for steps by passing a StepsComponent from componentProvider
 * to StepsAppModule.Companion.stepsTrackerTransformer.
 */
package com.solveren.steps;

import com.solveren.curriculum.TrackerRepoTransformer;
import com.solveren.steps.di.StepsComponent;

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
public final class StepsAppModule_Companion_StepsTrackerTransformerFactory implements Factory<TrackerRepoTransformer> {
  private final Provider<StepsComponent> componentProvider;

  public StepsAppModule_Companion_StepsTrackerTransformerFactory(Provider<StepsComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public TrackerRepoTransformer get() {
    // Both the component lookup and the module call happen anew on every get, so any sharing of
    // one transformer depends on the provider and the module.
    return stepsTrackerTransformer(componentProvider.get());
  }

  public static StepsAppModule_Companion_StepsTrackerTransformerFactory create(Provider<StepsComponent> componentProvider) {
    return new StepsAppModule_Companion_StepsTrackerTransformerFactory(componentProvider);
  }

  public static TrackerRepoTransformer stepsTrackerTransformer(StepsComponent component) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so a null transformer never reaches the caller.
    return Preconditions.checkNotNullFromProvides(StepsAppModule.Companion.stepsTrackerTransformer(component));
  }
}
