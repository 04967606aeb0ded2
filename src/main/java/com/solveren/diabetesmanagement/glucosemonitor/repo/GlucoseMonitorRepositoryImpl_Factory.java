/*
 * Builds GlucoseMonitorRepositoryImpl objects for Dagger from six stored providers. Each get()
 * call asks every provider for one value and passes the results, in constructor order, to
 * newInstance, which calls the repository constructor. create is a static route to this factory's
 * constructor for the dependency graph. newInstance can also be called directly when all six
 * dependencies are already at hand. Nothing is shared between calls except the stored providers.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo;

import com.solveren.account.AccessCodeRepo;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.graphql.GraphqlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlucoseMonitorRepositoryImpl_Factory implements Factory<GlucoseMonitorRepositoryImpl> {
  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<CoroutineScope> ioProvider;

  /**
   * Two providers share the type Provider<String>, so only their position tells them apart.
   * Swapping appSourceIdentifierProvider and appVersionProvider anywhere in this class would still
   * compile, but the repository would get each other's value.
   */
  private final Provider<String> appSourceIdentifierProvider;

  private final Provider<String> appVersionProvider;

  public GlucoseMonitorRepositoryImpl_Factory(Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<GraphqlService> graphqlServiceProvider, Provider<CoroutineScope> ioProvider,
      Provider<String> appSourceIdentifierProvider, Provider<String> appVersionProvider) {
    // Nothing is checked for null here. A null provider is stored as it is and only fails with a
    // NullPointerException when get() dereferences it.
    this.eventingRepoProvider = eventingRepoProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.ioProvider = ioProvider;
    this.appSourceIdentifierProvider = appSourceIdentifierProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public GlucoseMonitorRepositoryImpl get() {
    // Every call constructs a new repository. Whether its dependencies are shared with earlier
    // repositories depends only on what each provider returns.
    return newInstance(eventingRepoProvider.get(), accessCodeRepoProvider.get(), graphqlServiceProvider.get(), ioProvider.get(), appSourceIdentifierProvider.get(), appVersionProvider.get());
  }

  public static GlucoseMonitorRepositoryImpl_Factory create(
      Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<GraphqlService> graphqlServiceProvider, Provider<CoroutineScope> ioProvider,
      Provider<String> appSourceIdentifierProvider, Provider<String> appVersionProvider) {
    // The argument order must match the constructor exactly; for the two String providers, the
    // compiler cannot catch a mistake.
    return new GlucoseMonitorRepositoryImpl_Factory(eventingRepoProvider, accessCodeRepoProvider, graphqlServiceProvider, ioProvider, appSourceIdentifierProvider, appVersionProvider);
  }

  public static GlucoseMonitorRepositoryImpl newInstance(MeasurementsEventingRepo eventingRepo,
      AccessCodeRepo accessCodeRepo, GraphqlService graphqlService, CoroutineScope io,
      String appSourceIdentifier, String appVersion) {
    return new GlucoseMonitorRepositoryImpl(eventingRepo, accessCodeRepo, graphqlService, io, appSourceIdentifier, appVersion);
  }
}
