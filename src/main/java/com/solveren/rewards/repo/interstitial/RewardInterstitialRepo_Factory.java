/*
 * Builds RewardInterstitialRepo instances from five providers: a GraphQL service, an access-code
 * repo, a coroutine scope, the app lifecycle service and the celebration interstitial queue. The
 * constructor or create stores the providers without resolving them. Each get resolves all five
 * and passes them to newInstance, which calls the repo constructor with the same argument order.
 */
package com.solveren.rewards.repo.interstitial;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.graphql.GraphqlService;
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueConsumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Empty scope and qualifier metadata mean the binding has no scope annotation and no qualifier, so
 * this factory holds no built repo and every get constructs a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardInterstitialRepo_Factory implements Factory<RewardInterstitialRepo> {
  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  /**
   * The coroutine scope is passed through exactly as the provider yields it; this factory adds no
   * dispatcher or lifetime of its own.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<AppLifecycleService> appLifecycleServiceProvider;

  private final Provider<GamificationCelebrationInterstitialQueueConsumer> interstitialQueueProvider;

  public RewardInterstitialRepo_Factory(Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider,
      Provider<GamificationCelebrationInterstitialQueueConsumer> interstitialQueueProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.appLifecycleServiceProvider = appLifecycleServiceProvider;
    this.interstitialQueueProvider = interstitialQueueProvider;
  }

  @Override
  public RewardInterstitialRepo get() {
    // Providers are resolved left to right on every call, so a provider that is null or throws
    // fails here, not when the factory was built.
    return newInstance(graphqlServiceProvider.get(), accessCodeRepoProvider.get(), ioScopeProvider.get(), appLifecycleServiceProvider.get(), interstitialQueueProvider.get());
  }

  public static RewardInterstitialRepo_Factory create(
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider,
      Provider<GamificationCelebrationInterstitialQueueConsumer> interstitialQueueProvider) {
    return new RewardInterstitialRepo_Factory(graphqlServiceProvider, accessCodeRepoProvider, ioScopeProvider, appLifecycleServiceProvider, interstitialQueueProvider);
  }

  public static RewardInterstitialRepo newInstance(GraphqlService graphqlService,
      AccessCodeRepo accessCodeRepo, CoroutineScope ioScope,
      AppLifecycleService appLifecycleService,
      GamificationCelebrationInterstitialQueueConsumer interstitialQueue) {
    return new RewardInterstitialRepo(graphqlService, accessCodeRepo, ioScope, appLifecycleService, interstitialQueue);
  }
}
