/*
 * Sets the viewModels field of a SendKudosActivity to a SendKudosViewModel.FactoryBuilder.
 * injectMembers fetches one builder from the provider and delegates to the static
 * injectViewModels. The component also calls injectViewModels directly with a builder it made
 * itself, which skips the provider.
 */
package com.solveren.kudos.send.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendKudosActivity_MembersInjector implements MembersInjector<SendKudosActivity> {
  private final Provider<SendKudosViewModel.FactoryBuilder> viewModelsProvider;

  public SendKudosActivity_MembersInjector(
      Provider<SendKudosViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<SendKudosActivity> create(
      Provider<SendKudosViewModel.FactoryBuilder> viewModelsProvider) {
    return new SendKudosActivity_MembersInjector(viewModelsProvider);
  }

  @Override
  public void injectMembers(SendKudosActivity instance) {
    // The provider is read once per injection, so each activity instance gets whatever that single
    // get() returns.
    injectViewModels(instance, viewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.kudos.send.ui.SendKudosActivity.viewModels")
  public static void injectViewModels(SendKudosActivity instance,
      SendKudosViewModel.FactoryBuilder viewModels) {
    // A plain field write with no null check. The field must be reachable from this package, and a
    // second injection overwrites the earlier builder.
    instance.viewModels = viewModels;
  }
}
