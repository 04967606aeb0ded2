/*
 * Sets the viewModels field of a StepSourcesFragment from a provider of
 * StepSourcesViewModel.FactoryBuilder. injectMembers fetches one builder per call and hands it to
 * the static setter.
 */
package com.solveren.ui.preferences.stepsources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StepSourcesFragment_MembersInjector implements MembersInjector<StepSourcesFragment> {
  /**
   * Asked once per injectMembers call, so each injected fragment gets whatever this provider
   * returns at that moment.
   */
  private final Provider<StepSourcesViewModel.FactoryBuilder> viewModelsProvider;

  public StepSourcesFragment_MembersInjector(
      Provider<StepSourcesViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<StepSourcesFragment> create(
      Provider<StepSourcesViewModel.FactoryBuilder> viewModelsProvider) {
    return new StepSourcesFragment_MembersInjector(viewModelsProvider);
  }

  @Override
  public void injectMembers(StepSourcesFragment instance) {
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * Plain field assignment, so viewModels must be reachable from this package. Being public and
   * static, it also lets a caller set a builder without going through a provider.
   */
  @InjectedFieldSignature("com.solveren.ui.preferences.stepsources.StepSourcesFragment.viewModels")
  public static void injectViewModels(StepSourcesFragment instance,
      StepSourcesViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
