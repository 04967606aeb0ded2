/*
 * Supplies BloodGlucoseGraphVisibilityRepositoryImpl instances to Dagger by combining five
 * dependencies: user tools, the GraphQL service, access codes, a Preferences DataStore and a
 * clock. The constructor and create only store the providers, and no dependency is touched until
 * get runs. get resolves all five and hands them to newInstance, the one place that calls the
 * repository constructor.
 */
package com.solveren.diabetesmanagement.trends;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.system.Clock;
import com.solveren.userTools.UserToolsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BloodGlucoseGraphVisibilityRepositoryImpl_Factory implements Factory<BloodGlucoseGraphVisibilityRepositoryImpl> {
  private final Provider<UserToolsRepo> userToolsRepoProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  /**
   * Typed as DataStore<Preferences>, so it binds to whatever the graph provides under that exact
   * generic type.
   */
  private final Provider<DataStore<Preferences>> preferencesProvider;

  private final Provider<Clock> clockProvider;

  public BloodGlucoseGraphVisibilityRepositoryImpl_Factory(
      Provider<UserToolsRepo> userToolsRepoProvider, Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<DataStore<Preferences>> preferencesProvider, Provider<Clock> clockProvider) {
    this.userToolsRepoProvider = userToolsRepoProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BloodGlucoseGraphVisibilityRepositoryImpl get() {
    // Resolves the providers left to right in constructor order, so if one throws, the later ones
    // are never asked. Every call yields a new repository.
    return newInstance(userToolsRepoProvider.get(), graphqlServiceProvider.get(), accessCodeRepoProvider.get(), preferencesProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point used to wire the factory. It only wraps the providers, so a null provider
   * fails later inside get rather than here.
   */
  public static BloodGlucoseGraphVisibilityRepositoryImpl_Factory create(
      Provider<UserToolsRepo> userToolsRepoProvider, Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<DataStore<Preferences>> preferencesProvider, Provider<Clock> clockProvider) {
    return new BloodGlucoseGraphVisibilityRepositoryImpl_Factory(userToolsRepoProvider, graphqlServiceProvider, accessCodeRepoProvider, preferencesProvider, clockProvider);
  }

  public static BloodGlucoseGraphVisibilityRepositoryImpl newInstance(UserToolsRepo userToolsRepo,
      GraphqlService graphqlService, AccessCodeRepo accessCodeRepo,
      DataStore<Preferences> preferences, Clock clock) {
    return new BloodGlucoseGraphVisibilityRepositoryImpl(userToolsRepo, graphqlService, accessCodeRepo, preferences, clock);
  }
}
