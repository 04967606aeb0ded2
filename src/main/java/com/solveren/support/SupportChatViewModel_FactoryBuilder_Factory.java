/*
 * Supplies SupportChatViewModel.FactoryBuilder objects built from a SupportChatReducer and a
 * FlowEffectRunner. get resolves both providers, reducer first, and passes them to newInstance,
 * which calls the FactoryBuilder constructor, so each get yields a new builder.
 */
package com.solveren.support;

import com.solveren.supportchat.SupportChatReducer;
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
public final class SupportChatViewModel_FactoryBuilder_Factory implements Factory<SupportChatViewModel.FactoryBuilder> {
  // Both providers are stored unresolved, and nothing is fetched until get runs.
  private final Provider<SupportChatReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public SupportChatViewModel_FactoryBuilder_Factory(Provider<SupportChatReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public SupportChatViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static SupportChatViewModel_FactoryBuilder_Factory create(
      Provider<SupportChatReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new SupportChatViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  // Builds from ready values without going through providers; get relies on it for the actual
  // construction.
  public static SupportChatViewModel.FactoryBuilder newInstance(SupportChatReducer reducer,
      FlowEffectRunner effectRunner) {
    return new SupportChatViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
