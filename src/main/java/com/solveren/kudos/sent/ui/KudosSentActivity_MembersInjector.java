/*
 * Sets the viewModels field of a KudosSentActivity to a KudosSentViewModel.FactoryBuilder.
 * injectMembers fetches one builder from the provider and delegates to the static
 * injectViewModels. The component also calls injectViewModels directly with a builder it built
 * itself, which skips the provider.
 */
package com.solveren.kudos.sent.ui;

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
public final class KudosSentActivity_MembersInjector implements MembersInjector<KudosSentActivity> {
  private final Provider<KudosSentViewModel.FactoryBuilder> viewModelsProvider;

  public KudosSentActivity_MembersInjector(
      Provider<KudosSentViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<KudosSentActivity> create(
      Provider<KudosSentViewModel.FactoryBuilder> viewModelsProvider) {
    return new KudosSentActivity_MembersInjector(viewModelsProvider);
  }

  @Override
  public void injectMembers(KudosSentActivity instance) {
    // The provider is read once per injection, so each activity instance gets whatever that single
    // get() returns.
    injectViewModels(instance, viewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.kudos.sent.ui.KudosSentActivity.viewModels")
  public static void injectViewModels(KudosSentActivity instance,
      KudosSentViewModel.FactoryBuilder viewModels) {
    // A plain field write with no null check. The field must be reachable from this package, and a
    // second injection overwrites the earlier builder.
    instance.viewModels = viewModels;
  }
}
