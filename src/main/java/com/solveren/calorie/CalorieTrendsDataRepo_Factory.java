/*
 * Creates a CalorieTrendsDataRepo from a TrendsConfigProvider, a GraphqlService and an
 * AccessCodeRepo, each fetched from its own provider when get() runs. The static create method
 * builds the factory from providers, and newInstance builds the repo from already-resolved
 * objects. get() joins the two by resolving the providers and calling newInstance, so every get()
 * constructs a fresh repo.
 */
package com.solveren.calorie;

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
public final class CalorieTrendsDataRepo_Factory implements Factory<CalorieTrendsDataRepo> {
  /**
   * Named without the Provider suffix, but like the other two fields it holds a Provider wrapping
   * the TrendsConfigProvider, not the TrendsConfigProvider itself.
   */
  private final Provider<TrendsConfigProvider> trendsConfigProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public CalorieTrendsDataRepo_Factory(Provider<TrendsConfigProvider> trendsConfigProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.trendsConfigProvider = trendsConfigProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public CalorieTrendsDataRepo get() {
    // Dependencies are resolved left to right, so a failure in trendsConfigProvider stops the
    // later two from being requested.
    return newInstance(trendsConfigProvider.get(), graphqlServiceProvider.get(), accessCodeRepoProvider.get());
  }

  public static CalorieTrendsDataRepo_Factory create(
      Provider<TrendsConfigProvider> trendsConfigProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new CalorieTrendsDataRepo_Factory(trendsConfigProvider, graphqlServiceProvider, accessCodeRepoProvider);
  }

  public static CalorieTrendsDataRepo newInstance(TrendsConfigProvider trendsConfigProvider,
      GraphqlService graphqlService, AccessCodeRepo accessCodeRepo) {
    // Arguments pass to the constructor as given, with no null check on them or on the result.
    return new CalorieTrendsDataRepo(trendsConfigProvider, graphqlService, accessCodeRepo);
  }
}
