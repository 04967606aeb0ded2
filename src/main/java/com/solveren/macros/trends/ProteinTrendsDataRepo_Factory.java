/*
 * Builds ProteinTrendsDataRepo objects from three providers: the trends config, the GraphQL
 * service and access codes. create only wraps the providers and does not read them. get resolves
 * all three at call time and passes them to newInstance, the one place here that calls the repo
 * constructor. A change to that constructor's parameters must be mirrored in the fields, in both
 * static methods and in get.
 */
package com.solveren.macros.trends;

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
public final class ProteinTrendsDataRepo_Factory implements Factory<ProteinTrendsDataRepo> {
  /**
   * The providers are held unresolved and asked again on every get call, so whether dependencies
   * are shared depends on the providers, not on this class.
   */
  private final Provider<TrendsConfigProvider> trendsConfigProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public ProteinTrendsDataRepo_Factory(Provider<TrendsConfigProvider> trendsConfigProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.trendsConfigProvider = trendsConfigProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public ProteinTrendsDataRepo get() {
    return newInstance(trendsConfigProvider.get(), graphqlServiceProvider.get(), accessCodeRepoProvider.get());
  }

  public static ProteinTrendsDataRepo_Factory create(
      Provider<TrendsConfigProvider> trendsConfigProvider,
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new ProteinTrendsDataRepo_Factory(trendsConfigProvider, graphqlServiceProvider, accessCodeRepoProvider);
  }

  public static ProteinTrendsDataRepo newInstance(TrendsConfigProvider trendsConfig,
      GraphqlService graphqlService, AccessCodeRepo accessCodeRepo) {
    return new ProteinTrendsDataRepo(trendsConfig, graphqlService, accessCodeRepo);
  }
}
