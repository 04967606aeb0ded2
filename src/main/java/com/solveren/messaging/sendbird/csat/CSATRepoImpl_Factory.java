/*
 * Creates CSATRepoImpl objects from a GraphqlService, an AccessCodeRepo and Parameters. The three
 * providers are stored at construction. get() reads each one and passes the values, in that order,
 * to newInstance, which calls the constructor. create() is a static way to build the factory from
 * the same providers.
 */
package com.solveren.messaging.sendbird.csat;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CSATRepoImpl_Factory implements Factory<CSATRepoImpl> {
  private final Provider<GraphqlService> grahpqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public CSATRepoImpl_Factory(Provider<GraphqlService> grahpqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Parameters> parametersProvider) {
    this.grahpqlServiceProvider = grahpqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public CSATRepoImpl get() {
    return newInstance(grahpqlServiceProvider.get(), accessCodeRepoProvider.get(), parametersProvider.get());
  }

  public static CSATRepoImpl_Factory create(Provider<GraphqlService> grahpqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Parameters> parametersProvider) {
    return new CSATRepoImpl_Factory(grahpqlServiceProvider, accessCodeRepoProvider, parametersProvider);
  }

  /**
   * newInstance lets callers build a repo from values they already hold, without going through the
   * providers. Its argument order must match the CSATRepoImpl constructor, because values are
   * passed by position.
   */
  public static CSATRepoImpl newInstance(GraphqlService grahpqlService, AccessCodeRepo accessCodeRepo,
      Parameters parameters) {
    return new CSATRepoImpl(grahpqlService, accessCodeRepo, parameters);
  }
}
