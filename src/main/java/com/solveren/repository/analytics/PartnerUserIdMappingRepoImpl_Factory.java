/*
 * Dagger factory that builds PartnerUserIdMappingRepoImpl from a Preferences DataStore and a
 * GraphqlService. The constructor and create() only store the two providers, so nothing is
 * resolved until get(). get() reads the data store first and then the GraphQL service, in
 * constructor order, and passes both to newInstance, so every call yields a new repository.
 */
package com.solveren.repository.analytics;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.graphql.GraphqlService;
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
public final class PartnerUserIdMappingRepoImpl_Factory implements Factory<PartnerUserIdMappingRepoImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;
  private final Provider<GraphqlService> graphqlServiceProvider;

  public PartnerUserIdMappingRepoImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider, Provider<GraphqlService> graphqlServiceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
  }

  @Override
  public PartnerUserIdMappingRepoImpl get() {
    return newInstance(dataStoreProvider.get(), graphqlServiceProvider.get());
  }

  public static PartnerUserIdMappingRepoImpl_Factory create(Provider<DataStore<Preferences>> dataStoreProvider, Provider<GraphqlService> graphqlServiceProvider) {
    return new PartnerUserIdMappingRepoImpl_Factory(dataStoreProvider, graphqlServiceProvider);
  }

  // The argument order must match the repository's constructor: the data store first, then the
  // GraphqlService.
  public static PartnerUserIdMappingRepoImpl newInstance(DataStore<Preferences> dataStore, GraphqlService graphqlService) {
    return new PartnerUserIdMappingRepoImpl(dataStore, graphqlService);
  }
}
