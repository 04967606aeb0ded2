package com.solveren.rewards.gamification;

import com.solveren.graphql.GraphqlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds GamificationRepoImpl from a GraphqlService and the celebration queue. There is no scoping
 * here, so each get() yields a new repo.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GamificationRepoImpl_Factory implements Factory<GamificationRepoImpl> {
  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<GamificationCelebrationInterstitialQueue> celebrationQueueProvider;

  public GamificationRepoImpl_Factory(Provider<GraphqlService> graphqlServiceProvider,
      Provider<GamificationCelebrationInterstitialQueue> celebrationQueueProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.celebrationQueueProvider = celebrationQueueProvider;
  }

  @Override
  public GamificationRepoImpl get() {
    // The service and queue are fetched from their providers on every call before the repo is built.
    return newInstance(graphqlServiceProvider.get(), celebrationQueueProvider.get());
  }

  public static GamificationRepoImpl_Factory create(
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<GamificationCelebrationInterstitialQueue> celebrationQueueProvider) {
    return new GamificationRepoImpl_Factory(graphqlServiceProvider, celebrationQueueProvider);
  }

  // Builds the repo from an already-resolved service and queue without going through the providers.
  public static GamificationRepoImpl newInstance(GraphqlService graphqlService,
      GamificationCelebrationInterstitialQueue celebrationQueue) {
    return new GamificationRepoImpl(graphqlService, celebrationQueue);
  }
}
