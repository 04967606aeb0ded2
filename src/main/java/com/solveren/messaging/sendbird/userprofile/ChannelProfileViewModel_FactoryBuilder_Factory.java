/*
 * Supplies ChannelProfileViewModel.FactoryBuilder objects, which take only a reducer and an effect
 * runner. Unlike ChannelProfileViewModel_Factory, it injects no initial state. get() resolves the
 * reducer provider first, then the runner provider, and passes both to the builder's constructor
 * through newInstance.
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
public final class ChannelProfileViewModel_FactoryBuilder_Factory implements Factory<ChannelProfileViewModel.FactoryBuilder> {
  private final Provider<ChannelProfile.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public ChannelProfileViewModel_FactoryBuilder_Factory(Provider<ChannelProfile.Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public ChannelProfileViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static ChannelProfileViewModel_FactoryBuilder_Factory create(
      Provider<ChannelProfile.Reducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
    return new ChannelProfileViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  public static ChannelProfileViewModel.FactoryBuilder newInstance(ChannelProfile.Reducer reducer,
      FlowEffectRunner effectRunner) {
    // The order here is reducer then effect runner, which is the reverse of
    // ChannelProfileViewModel's constructor. Take care not to swap them when editing either call.
    return new ChannelProfileViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
