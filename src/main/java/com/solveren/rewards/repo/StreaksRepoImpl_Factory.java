/*
 * Builds StreaksRepoImpl instances from five providers: the GraphQL service, a coroutine scope,
 * parameters, a clock and a doze state flow. get takes one value from each provider and passes
 * them to newInstance, which calls the repo constructor in that same order. create forwards to
 * this class's constructor.
 */
package com.solveren.rewards.repo;

import com.solveren.android.doze.DozeStateFlow;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreaksRepoImpl_Factory implements Factory<StreaksRepoImpl> {
  private final Provider<GraphqlService> graphqlServiceProvider;

  /**
   * The argument order differs from RewardsRepoImpl_Factory: here the scope is the second
   * argument.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DozeStateFlow> dozeStateFlowProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public StreaksRepoImpl_Factory(Provider<GraphqlService> graphqlServiceProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider, Provider<DozeStateFlow> dozeStateFlowProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.parametersProvider = parametersProvider;
    this.clockProvider = clockProvider;
    this.dozeStateFlowProvider = dozeStateFlowProvider;
  }

  /**
   * Each call asks every provider again and builds a new StreaksRepoImpl, so a fresh Clock or
   * DozeStateFlow is used only if its provider returns one.
   */
  @Override
  public StreaksRepoImpl get() {
    return newInstance(graphqlServiceProvider.get(), ioScopeProvider.get(), parametersProvider.get(), clockProvider.get(), dozeStateFlowProvider.get());
  }

  public static StreaksRepoImpl_Factory create(Provider<GraphqlService> graphqlServiceProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider, Provider<DozeStateFlow> dozeStateFlowProvider) {
    return new StreaksRepoImpl_Factory(graphqlServiceProvider, ioScopeProvider, parametersProvider, clockProvider, dozeStateFlowProvider);
  }

  /**
   * Arguments are passed positionally, so this order must stay in step with StreaksRepoImpl's
   * constructor.
   */
  public static StreaksRepoImpl newInstance(GraphqlService graphqlService, CoroutineScope ioScope,
      Parameters parameters, Clock clock, DozeStateFlow dozeStateFlow) {
    return new StreaksRepoImpl(graphqlService, ioScope, parameters, clock, dozeStateFlow);
  }
}
