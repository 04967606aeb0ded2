/*
 * Creates AuthenticatingViewModelFactoryBuilder objects by combining an AuthenticatingReducer with
 * a FlowEffectRunner. get takes one value from each provider and passes both to newInstance, which
 * calls the builder's constructor.
 */
package com.solveren.ui.account.auth;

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
public final class AuthenticatingViewModelFactoryBuilder_Factory implements Factory<AuthenticatingViewModelFactoryBuilder> {
  // When this provider is backed by AuthenticatingReducer_Factory, every builder made here causes
  // a fresh reducer to be built along with its four dependency lookups.
  private final Provider<AuthenticatingReducer> authenticatingReducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public AuthenticatingViewModelFactoryBuilder_Factory(
      Provider<AuthenticatingReducer> authenticatingReducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.authenticatingReducerProvider = authenticatingReducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  // The reducer is requested before the effect runner, and the builder's constructor receives them
  // in that same order.
  @Override
  public AuthenticatingViewModelFactoryBuilder get() {
    return newInstance(authenticatingReducerProvider.get(), effectRunnerProvider.get());
  }

  public static AuthenticatingViewModelFactoryBuilder_Factory create(
      Provider<AuthenticatingReducer> authenticatingReducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new AuthenticatingViewModelFactoryBuilder_Factory(authenticatingReducerProvider, effectRunnerProvider);
  }

  public static AuthenticatingViewModelFactoryBuilder newInstance(
      AuthenticatingReducer authenticatingReducer, FlowEffectRunner effectRunner) {
    return new AuthenticatingViewModelFactoryBuilder(authenticatingReducer, effectRunner);
  }
}
