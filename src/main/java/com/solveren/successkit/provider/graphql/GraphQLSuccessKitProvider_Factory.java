/*
 * Builds GraphQLSuccessKitProvider objects for Dagger from six injected providers. The constructor
 * and create only store the providers, and nothing is resolved until get runs. Each get call pulls
 * one value from every provider, in constructor-argument order, and passes them to newInstance,
 * which calls the GraphQLSuccessKitProvider constructor. Every get therefore returns a new object,
 * while whether its dependencies are shared depends on how their providers are scoped.
 */
package com.solveren.successkit.provider.graphql;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphQLSuccessKitProvider_Factory implements Factory<GraphQLSuccessKitProvider> {
  // Each Provider is kept instead of its value, so the dependency is looked up on each get rather
  // than when the factory is built.
  private final Provider<GraphqlService> graphqlServiceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AppLifecycleService> appLifecycleServiceProvider;

  public GraphQLSuccessKitProvider_Factory(Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    this.graphqlServiceProvider = graphqlServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.parametersProvider = parametersProvider;
    this.scopeProvider = scopeProvider;
    this.appLifecycleServiceProvider = appLifecycleServiceProvider;
  }

  @Override
  public GraphQLSuccessKitProvider get() {
    // The six values are fetched left to right, so if one provider throws, the later ones are
    // never asked and no object is built.
    return newInstance(graphqlServiceProvider.get(), accessCodeRepoProvider.get(), programRepoProvider.get(), parametersProvider.get(), scopeProvider.get(), appLifecycleServiceProvider.get());
  }

  // Static equivalent of the constructor; it stores the same six providers without calling any of
  // them.
  public static GraphQLSuccessKitProvider_Factory create(
      Provider<GraphqlService> graphqlServiceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider,
      Provider<AppLifecycleService> appLifecycleServiceProvider) {
    return new GraphQLSuccessKitProvider_Factory(graphqlServiceProvider, accessCodeRepoProvider, programRepoProvider, parametersProvider, scopeProvider, appLifecycleServiceProvider);
  }

  // Builds directly from already resolved values and bypasses the providers; get goes through
  // here, so both paths construct the object the same way.
  public static GraphQLSuccessKitProvider newInstance(GraphqlService graphqlService,
      AccessCodeRepo accessCodeRepo, ProgramRepo programRepo, Parameters parameters,
      CoroutineScope scope, AppLifecycleService appLifecycleService) {
    return new GraphQLSuccessKitProvider(graphqlService, accessCodeRepo, programRepo, parameters, scope, appLifecycleService);
  }
}
