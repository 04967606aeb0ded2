/*
 * Builds NavDrawerViewModel from a NavDrawerReducer and a FlowEffectRunner. Both providers are
 * resolved on each get call, so every call yields a new view model holding whatever the reducer
 * and effect runner bindings supply.
 */
package com.solveren.wlc.ui.drawer;

import com.solveren.tea.flows.FlowEffectRunner;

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
public final class NavDrawerViewModel_Factory implements Factory<NavDrawerViewModel> {
  private final Provider<NavDrawerReducer> reducerProvider;

  // The effect runner is passed straight through, and this factory does not configure it.
  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public NavDrawerViewModel_Factory(Provider<NavDrawerReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public NavDrawerViewModel get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static NavDrawerViewModel_Factory create(Provider<NavDrawerReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new NavDrawerViewModel_Factory(reducerProvider, effectRunnerProvider);
  }

  // Lets callers pair a reducer and an effect runner directly, for example a reducer made by
  // NavDrawerReducer_Factory.newInstance.
  public static NavDrawerViewModel newInstance(NavDrawerReducer reducer,
      FlowEffectRunner effectRunner) {
    return new NavDrawerViewModel(reducer, effectRunner);
  }
}
