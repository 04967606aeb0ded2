/*
 * Creates the FactoryBuilder nested in ChatHeader.ViewModel and gives it a ChatHeader.Reducer and
 * a FlowEffectRunner. get() reads both providers and passes the values to newInstance, which calls
 * the builder's constructor, so each call returns a new builder.
 */
package com.solveren.messaging.sendbird.customization;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatHeader_ViewModel_FactoryBuilder_Factory implements Factory<ChatHeader.ViewModel.FactoryBuilder> {
  private final Provider<ChatHeader.Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> flowEffectRunnerProvider;

  public ChatHeader_ViewModel_FactoryBuilder_Factory(Provider<ChatHeader.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.flowEffectRunnerProvider = flowEffectRunnerProvider;
  }

  @Override
  public ChatHeader.ViewModel.FactoryBuilder get() {
    // A reducer is fetched from its provider on each call. A builder obtained here holds whatever
    // reducer that provider hands out, which may be new or shared depending on how the provider is
    // scoped.
    return newInstance(reducerProvider.get(), flowEffectRunnerProvider.get());
  }

  public static ChatHeader_ViewModel_FactoryBuilder_Factory create(
      Provider<ChatHeader.Reducer> reducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    return new ChatHeader_ViewModel_FactoryBuilder_Factory(reducerProvider, flowEffectRunnerProvider);
  }

  public static ChatHeader.ViewModel.FactoryBuilder newInstance(ChatHeader.Reducer reducer,
      FlowEffectRunner flowEffectRunner) {
    return new ChatHeader.ViewModel.FactoryBuilder(reducer, flowEffectRunner);
  }
}
