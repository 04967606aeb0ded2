/*
 * Builds a BasicProfileViewModelFactoryBuilder from two dependencies, the BasicProfile Reducer and
 * a FlowEffectRunner. Both are fetched from their providers each time get() runs.
 */
package com.solveren.ui.profile;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.ui.profile.BasicProfile.Reducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicProfileViewModelFactoryBuilder_Factory implements Factory<BasicProfileViewModelFactoryBuilder> {
  /**
   * Reducer is the nested BasicProfile.Reducer type, imported by its simple name.
   */
  private final Provider<Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public BasicProfileViewModelFactoryBuilder_Factory(Provider<Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public BasicProfileViewModelFactoryBuilder get() {
    // The reducer is fetched before the effect runner, and both go straight to the constructor in
    // that argument order.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  /**
   * Stores both providers without calling them.
   */
  public static BasicProfileViewModelFactoryBuilder_Factory create(
      Provider<Reducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
    return new BasicProfileViewModelFactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  /**
   * The argument order matches the builder's constructor: reducer first, effect runner second.
   */
  public static BasicProfileViewModelFactoryBuilder newInstance(Reducer reducer,
      FlowEffectRunner effectRunner) {
    return new BasicProfileViewModelFactoryBuilder(reducer, effectRunner);
  }
}
