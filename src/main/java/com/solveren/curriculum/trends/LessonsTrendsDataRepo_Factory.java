/*
 * Builds LessonsTrendsDataRepo objects for dependency injection. They are assembled from a
 * TrendsConfigProvider, a GraphqlService and an AccessCodeRepo. get() resolves the three providers
 * once per call, in constructor order, and newInstance calls the constructor, so each call yields
 * a new repo.
 */
package com.solveren.curriculum.trends;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.progress.api.TrendsConfigProvider;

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
public final class LessonsTrendsDataRepo_Factory implements Factory<LessonsTrendsDataRepo> {
  // A provider of a TrendsConfigProvider, which is why the name repeats Provider; the doubled word
  // is part of the field name, not a typo.
  private final Provider<TrendsConfigProvider> trendsConfigProviderProvider;

  // Resolved only inside get(); constructing the factory does not touch the GraphQL service.
  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public LessonsTrendsDataRepo_Factory(Provider<TrendsConfigProvider> trendsConfigProviderProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.trendsConfigProviderProvider = trendsConfigProviderProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public LessonsTrendsDataRepo get() {
    // Order is config provider, GraphQL service, then access code repo, matching newInstance and
    // the constructor.
    return newInstance(trendsConfigProviderProvider.get(), graphqlServiceProvider.get(), accessCodeRepoProvider.get());
  }

  public static LessonsTrendsDataRepo_Factory create(Provider<TrendsConfigProvider> trendsConfigProviderProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new LessonsTrendsDataRepo_Factory(trendsConfigProviderProvider, graphqlServiceProvider, accessCodeRepoProvider);
  }

  // Static path for callers that already hold the three dependencies.
  public static LessonsTrendsDataRepo newInstance(TrendsConfigProvider trendsConfigProvider, GraphqlService graphqlService, AccessCodeRepo accessCodeRepo) {
    return new LessonsTrendsDataRepo(trendsConfigProvider, graphqlService, accessCodeRepo);
  }
}
