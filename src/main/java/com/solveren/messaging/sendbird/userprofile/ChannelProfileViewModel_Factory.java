/*
 * Creates ChannelProfileViewModel objects from three values, each taken from its own provider: an
 * initial ChannelProfile.State, a FlowEffectRunner and a ChannelProfile.Reducer. get() resolves
 * the three providers in that order and passes them unchanged to the constructor through
 * newInstance. Each view model therefore starts from whatever state its provider returns at the
 * moment of the call.
 */
package com.solveren.messaging.sendbird.userprofile;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelProfileViewModel_Factory implements Factory<ChannelProfileViewModel> {
  private final Provider<ChannelProfile.State> initialStateProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  private final Provider<ChannelProfile.Reducer> reducerProvider;

  public ChannelProfileViewModel_Factory(Provider<ChannelProfile.State> initialStateProvider,
      Provider<FlowEffectRunner> effectRunnerProvider, Provider<ChannelProfile.Reducer> reducerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.effectRunnerProvider = effectRunnerProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public ChannelProfileViewModel get() {
    // A new view model is built on every call, even when the providers return shared runner or
    // reducer objects.
    return newInstance(initialStateProvider.get(), effectRunnerProvider.get(), reducerProvider.get());
  }

  public static ChannelProfileViewModel_Factory create(
      Provider<ChannelProfile.State> initialStateProvider, Provider<FlowEffectRunner> effectRunnerProvider,
      Provider<ChannelProfile.Reducer> reducerProvider) {
    return new ChannelProfileViewModel_Factory(initialStateProvider, effectRunnerProvider, reducerProvider);
  }

  public static ChannelProfileViewModel newInstance(ChannelProfile.State initialState,
      FlowEffectRunner effectRunner, ChannelProfile.Reducer reducer) {
    return new ChannelProfileViewModel(initialState, effectRunner, reducer);
  }
}
