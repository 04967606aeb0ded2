/*
 * Supplies AccountFlowViewModelFactoryBuilder objects from a reducer provider and an effect-runner
 * provider. get reads both providers, the reducer first, and passes the values to newInstance,
 * which calls the builder's constructor. Each get call therefore returns a new builder around
 * whatever reducer the reducer provider supplies, for example one made by
 * AccountFlowReducer_Factory.
 */
package com.solveren.account.ui;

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
public final class AccountFlowViewModelFactoryBuilder_Factory implements Factory<AccountFlowViewModelFactoryBuilder> {
  private final Provider<AccountFlowReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public AccountFlowViewModelFactoryBuilder_Factory(Provider<AccountFlowReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public AccountFlowViewModelFactoryBuilder get() {
    // Nothing is cached between calls, so two get calls give two separate builders.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static AccountFlowViewModelFactoryBuilder_Factory create(Provider<AccountFlowReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new AccountFlowViewModelFactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  public static AccountFlowViewModelFactoryBuilder newInstance(AccountFlowReducer reducer, FlowEffectRunner effectRunner) {
    return new AccountFlowViewModelFactoryBuilder(reducer, effectRunner);
  }
}
