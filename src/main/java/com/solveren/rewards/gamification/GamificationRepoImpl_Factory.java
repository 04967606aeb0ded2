package com.solveren.rewards.gamification;

import com.solveren.graphql.GraphqlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds GamificationRepoImpl from a GraphqlService. There is no scoping here, so each get()
 * yields a new repo.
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

  public GamificationRepoImpl_Factory(Provider<GraphqlService> graphqlServiceProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
  }

  @Override
  public GamificationRepoImpl get() {
    // The service is fetched from its provider on every call before the repo is built.
    return newInstance(graphqlServiceProvider.get());
  }

  public static GamificationRepoImpl_Factory create(
      Provider<GraphqlService> graphqlServiceProvider) {
    return new GamificationRepoImpl_Factory(graphqlServiceProvider);
  }

  // Builds the repo from an already-resolved service without going through the provider.
  public static GamificationRepoImpl newInstance(GraphqlService graphqlService) {
    return new GamificationRepoImpl(graphqlService);
  }
}
