/*
 * Creates BloodGlucoseTrendsDataRepo objects from a trends configuration provider, the GraphQL
 * service and the access code repository. Providers are kept unresolved until get, which fetches
 * each one and forwards them to newInstance to call the constructor.
 */
package com.solveren.diabetesmanagement.trends;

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
public final class BloodGlucoseTrendsDataRepo_Factory implements Factory<BloodGlucoseTrendsDataRepo> {
  private final Provider<TrendsConfigProvider> trendsConfigProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public BloodGlucoseTrendsDataRepo_Factory(Provider<TrendsConfigProvider> trendsConfigProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.trendsConfigProvider = trendsConfigProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public BloodGlucoseTrendsDataRepo get() {
    // A fresh repository is built on every call, and the three providers are asked in the order
    // config, GraphQL, then access code.
    return newInstance(trendsConfigProvider.get(), graphqlServiceProvider.get(), accessCodeRepoProvider.get());
  }

  public static BloodGlucoseTrendsDataRepo_Factory create(
      Provider<TrendsConfigProvider> trendsConfigProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new BloodGlucoseTrendsDataRepo_Factory(trendsConfigProvider, graphqlServiceProvider, accessCodeRepoProvider);
  }

  /**
   * Constructs the repository from values already in hand, with no provider lookup, so callers
   * outside the provider graph can build one too.
   */
  public static BloodGlucoseTrendsDataRepo newInstance(TrendsConfigProvider trendsConfigProvider,
      GraphqlService graphqlService, AccessCodeRepo accessCodeRepo) {
    return new BloodGlucoseTrendsDataRepo(trendsConfigProvider, graphqlService, accessCodeRepo);
  }
}
