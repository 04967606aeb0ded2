/*
 * Builds RewardsRepoImpl instances from five providers: parameters, the GraphQL service, the
 * access-code repo, a coroutine scope and the app lifecycle service. get asks each provider once,
 * in field order, and passes the results to newInstance, which calls the repo constructor with the
 * arguments in that same order. create forwards to this class's constructor unchanged.
 */
package com.solveren.rewards.repo;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsRepoImpl_Factory implements Factory<RewardsRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  /**
   * Typed only as CoroutineScope; the constructor receives whichever scope this provider returns,
   * and the name ioScope is just this field's label.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<AppLifecycleService> appLifecycleServiceProvider;

  /**
   * Only stores the five providers; nothing is created here.
   */
  public RewardsRepoImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    this.parametersProvider = parametersProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.appLifecycleServiceProvider = appLifecycleServiceProvider;
  }

  /**
   * Builds a new RewardsRepoImpl on every call and asks all five providers each time, with no
   * caching in this class.
   */
  @Override
  public RewardsRepoImpl get() {
    return newInstance(parametersProvider.get(), graphqlServiceProvider.get(), accessCodeRepoProvider.get(), ioScopeProvider.get(), appLifecycleServiceProvider.get());
  }

  public static RewardsRepoImpl_Factory create(Provider<Parameters> parametersProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    return new RewardsRepoImpl_Factory(parametersProvider, graphqlServiceProvider, accessCodeRepoProvider, ioScopeProvider, appLifecycleServiceProvider);
  }

  /**
   * The parameter order here must match RewardsRepoImpl's constructor, because the arguments are
   * passed positionally.
   */
  public static RewardsRepoImpl newInstance(Parameters parameters, GraphqlService graphqlService,
      AccessCodeRepo accessCodeRepo, CoroutineScope ioScope, AppLifecycleService appLifecycleService) {
    return new RewardsRepoImpl(parameters, graphqlService, accessCodeRepo, ioScope, appLifecycleService);
  }
}
