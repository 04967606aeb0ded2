/*
 * Builds WeightTrendsDataRepo objects for dependency injection. Four providers are stored at
 * construction. Each get() resolves them in order and passes the values through newInstance to the
 * repo constructor.
 */
package com.solveren.weightgraph;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.settings.UserSettings;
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
public final class WeightTrendsDataRepo_Factory implements Factory<WeightTrendsDataRepo> {
  // The doubled "Provider" in the name comes from wrapping a TrendsConfigProvider dependency in an
  // injection Provider.
  private final Provider<TrendsConfigProvider> trendsConfigProviderProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<UserSettings> userSettingsProvider;

  // Nothing is resolved here; the providers are only kept for later get() calls.
  public WeightTrendsDataRepo_Factory(Provider<TrendsConfigProvider> trendsConfigProviderProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<UserSettings> userSettingsProvider) {
    this.trendsConfigProviderProvider = trendsConfigProviderProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public WeightTrendsDataRepo get() {
    // Every call resolves all four providers again and returns a new repo instance, so sharing
    // between repos rests on the providers' own behaviour.
    return newInstance(trendsConfigProviderProvider.get(), graphqlServiceProvider.get(), accessCodeRepoProvider.get(), userSettingsProvider.get());
  }

  // Static factory with the same parameters as the constructor.
  public static WeightTrendsDataRepo_Factory create(Provider<TrendsConfigProvider> trendsConfigProviderProvider, Provider<GraphqlService> graphqlServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<UserSettings> userSettingsProvider) {
    return new WeightTrendsDataRepo_Factory(trendsConfigProviderProvider, graphqlServiceProvider, accessCodeRepoProvider, userSettingsProvider);
  }

  // Builds the repo directly from resolved values, with no provider lookup.
  public static WeightTrendsDataRepo newInstance(TrendsConfigProvider trendsConfigProvider, GraphqlService graphqlService, AccessCodeRepo accessCodeRepo, UserSettings userSettings) {
    return new WeightTrendsDataRepo(trendsConfigProvider, graphqlService, accessCodeRepo, userSettings);
  }
}
