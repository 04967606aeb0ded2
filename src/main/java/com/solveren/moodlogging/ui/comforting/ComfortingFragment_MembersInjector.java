/*
 * Fills the viewModels field of a ComfortingFragment. injectMembers reads the provider once per
 * fragment and passes the result to the static injectViewModels.
 */
package com.solveren.moodlogging.ui.comforting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComfortingFragment_MembersInjector implements MembersInjector<ComfortingFragment> {
  private final Provider<ComfortingViewModel.FactoryBuilder> viewModelsProvider;

  public ComfortingFragment_MembersInjector(Provider<ComfortingViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<ComfortingFragment> create(Provider<ComfortingViewModel.FactoryBuilder> viewModelsProvider) {
    return new ComfortingFragment_MembersInjector(viewModelsProvider);
  }

  @Override
  public void injectMembers(ComfortingFragment instance) {
    // Every fragment injected causes a fresh provider call; whether the builder is shared depends
    // on its binding.
    injectViewModels(instance, viewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.moodlogging.ui.comforting.ComfortingFragment.viewModels")
  public static void injectViewModels(ComfortingFragment instance, ComfortingViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
