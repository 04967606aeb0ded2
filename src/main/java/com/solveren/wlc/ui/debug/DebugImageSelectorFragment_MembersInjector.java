/*
 * Assigns the viewModels field of a DebugImageSelectorFragment with an
 * ImageSelectorDialogViewModel.FactoryBuilder taken from a provider. create builds the injector,
 * and injectMembers fetches one builder per call and passes it to injectViewModels. That method
 * does the single field write and can also be used on its own.
 */
package com.solveren.wlc.ui.debug;

import com.solveren.imageselect.ui.ImageSelectorDialogViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DebugImageSelectorFragment_MembersInjector implements MembersInjector<DebugImageSelectorFragment> {
  private final Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider;

  public DebugImageSelectorFragment_MembersInjector(
      Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<DebugImageSelectorFragment> create(
      Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider) {
    return new DebugImageSelectorFragment_MembersInjector(viewModelsProvider);
  }

  @Override
  public void injectMembers(DebugImageSelectorFragment instance) {
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * The field is named viewModels but receives a FactoryBuilder, not a view model instance.
   */
  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugImageSelectorFragment.viewModels")
  public static void injectViewModels(DebugImageSelectorFragment instance,
      ImageSelectorDialogViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
