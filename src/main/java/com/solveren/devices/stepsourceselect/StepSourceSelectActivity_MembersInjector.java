/*
 * Fills the viewModels field of a StepSourceSelectActivity after the activity has been created.
 * injectMembers pulls a StepSourceSelectViewModel.FactoryBuilder from the provider and assigns it
 * through injectViewModels. The activity must therefore be injected before it reads that field.
 */
package com.solveren.devices.stepsourceselect;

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
public final class StepSourceSelectActivity_MembersInjector implements MembersInjector<StepSourceSelectActivity> {
  private final Provider<StepSourceSelectViewModel.FactoryBuilder> viewModelsProvider;

  public StepSourceSelectActivity_MembersInjector(Provider<StepSourceSelectViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<StepSourceSelectActivity> create(Provider<StepSourceSelectViewModel.FactoryBuilder> viewModelsProvider) {
    return new StepSourceSelectActivity_MembersInjector(viewModelsProvider);
  }

  @Override
  public void injectMembers(StepSourceSelectActivity instance) {
    // The provider is resolved on every injection, so injecting twice may assign a different
    // FactoryBuilder the second time.
    injectViewModels(instance, viewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.devices.stepsourceselect.StepSourceSelectActivity.viewModels")
  public static void injectViewModels(StepSourceSelectActivity instance, StepSourceSelectViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
