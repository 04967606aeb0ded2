/*
 * Supplies ConfirmPhotoViewModelFactoryBuilder instances from a FlowEffectRunner provider and a
 * ConfirmPhoto.Reducer provider. get resolves both and passes them to newInstance, which calls the
 * builder's constructor. create just wraps the two providers.
 */
package com.solveren.ui.profile.photo.confirm;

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
public final class ConfirmPhotoViewModelFactoryBuilder_Factory implements Factory<ConfirmPhotoViewModelFactoryBuilder> {
  private final Provider<FlowEffectRunner> flowEffectRunnerProvider;

  private final Provider<ConfirmPhoto.Reducer> reducerProvider;

  public ConfirmPhotoViewModelFactoryBuilder_Factory(
      Provider<FlowEffectRunner> flowEffectRunnerProvider, Provider<ConfirmPhoto.Reducer> reducerProvider) {
    this.flowEffectRunnerProvider = flowEffectRunnerProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public ConfirmPhotoViewModelFactoryBuilder get() {
    // Runner and reducer are resolved on every call, in that order. Nothing is cached in this
    // factory, so any reuse comes from the providers.
    return newInstance(flowEffectRunnerProvider.get(), reducerProvider.get());
  }

  public static ConfirmPhotoViewModelFactoryBuilder_Factory create(
      Provider<FlowEffectRunner> flowEffectRunnerProvider, Provider<ConfirmPhoto.Reducer> reducerProvider) {
    return new ConfirmPhotoViewModelFactoryBuilder_Factory(flowEffectRunnerProvider, reducerProvider);
  }

  // Constructs the builder directly from ready values. The argument order follows the builder's
  // constructor.
  public static ConfirmPhotoViewModelFactoryBuilder newInstance(FlowEffectRunner flowEffectRunner,
      ConfirmPhoto.Reducer reducer) {
    return new ConfirmPhotoViewModelFactoryBuilder(flowEffectRunner, reducer);
  }
}
