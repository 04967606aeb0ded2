/*
 * Supplies NetworkProgramProgressModuleRepo from a ProgramProgressReducer, a FlowEffectRunner and
 * a CoroutineScope, each held as a provider. get resolves the three in that order and passes them
 * through newInstance. newInstance can also be called directly when the dependencies are already
 * at hand.
 */
package com.solveren.programprogress.repo;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkProgramProgressModuleRepo_Factory implements Factory<NetworkProgramProgressModuleRepo> {
  private final Provider<ProgramProgressReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  // The repo's bgScope argument comes only from this provider, so whichever CoroutineScope binding
  // the component supplies is the one the repo receives.
  private final Provider<CoroutineScope> bgScopeProvider;

  public NetworkProgramProgressModuleRepo_Factory(Provider<ProgramProgressReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public NetworkProgramProgressModuleRepo get() {
    // Constructs a new repo per call. The reducer is resolved first, so if building it throws, the
    // effect runner and scope are never requested.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get(), bgScopeProvider.get());
  }

  public static NetworkProgramProgressModuleRepo_Factory create(
      Provider<ProgramProgressReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    return new NetworkProgramProgressModuleRepo_Factory(reducerProvider, effectRunnerProvider, bgScopeProvider);
  }

  public static NetworkProgramProgressModuleRepo newInstance(ProgramProgressReducer reducer,
      FlowEffectRunner effectRunner, CoroutineScope bgScope) {
    return new NetworkProgramProgressModuleRepo(reducer, effectRunner, bgScope);
  }
}
