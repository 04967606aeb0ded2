/*
 * Sets the viewModels field of an existing SupportChatFragment from a single provider of
 * SupportChatViewModel.FactoryBuilder. injectMembers asks the provider once per call and hands the
 * value to the static injectViewModels, which does the assignment.
 */
package com.solveren.support;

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
public final class SupportChatFragment_MembersInjector implements MembersInjector<SupportChatFragment> {
  private final Provider<SupportChatViewModel.FactoryBuilder> viewModelsProvider;

  public SupportChatFragment_MembersInjector(
      Provider<SupportChatViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<SupportChatFragment> create(
      Provider<SupportChatViewModel.FactoryBuilder> viewModelsProvider) {
    return new SupportChatFragment_MembersInjector(viewModelsProvider);
  }

  // Each call does a fresh provider lookup and overwrites viewModels.
  @Override
  public void injectMembers(SupportChatFragment instance) {
    injectViewModels(instance, viewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.support.SupportChatFragment.viewModels")
  public static void injectViewModels(SupportChatFragment instance,
      SupportChatViewModel.FactoryBuilder viewModels) {
    // Plain field write with no null check; the field has to be non-private for this same-package
    // class to reach it.
    instance.viewModels = viewModels;
  }
}
