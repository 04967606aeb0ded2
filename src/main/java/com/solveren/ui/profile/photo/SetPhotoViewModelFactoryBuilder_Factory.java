/*
 * Supplies SetPhotoViewModelFactoryBuilder instances from two providers: a FlowEffectRunner and a
 * SetPhoto.Reducer. get resolves both and passes them to newInstance, which calls the builder's
 * constructor. create only wraps the providers.
 */
package com.solveren.ui.profile.photo;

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
public final class SetPhotoViewModelFactoryBuilder_Factory implements Factory<SetPhotoViewModelFactoryBuilder> {
  private final Provider<FlowEffectRunner> flowEffectRunnerProvider;

  private final Provider<SetPhoto.Reducer> reducerProvider;

  public SetPhotoViewModelFactoryBuilder_Factory(
      Provider<FlowEffectRunner> flowEffectRunnerProvider, Provider<SetPhoto.Reducer> reducerProvider) {
    this.flowEffectRunnerProvider = flowEffectRunnerProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public SetPhotoViewModelFactoryBuilder get() {
    // Both providers are resolved on every call, runner first, then reducer. No instance is cached
    // here, so any sharing comes from the providers' own scoping.
    return newInstance(flowEffectRunnerProvider.get(), reducerProvider.get());
  }

  public static SetPhotoViewModelFactoryBuilder_Factory create(
      Provider<FlowEffectRunner> flowEffectRunnerProvider, Provider<SetPhoto.Reducer> reducerProvider) {
    return new SetPhotoViewModelFactoryBuilder_Factory(flowEffectRunnerProvider, reducerProvider);
  }

  // Direct constructor call for use without providers. The argument order must match the builder's
  // constructor.
  public static SetPhotoViewModelFactoryBuilder newInstance(FlowEffectRunner flowEffectRunner,
      SetPhoto.Reducer reducer) {
    return new SetPhotoViewModelFactoryBuilder(flowEffectRunner, reducer);
  }
}
