/*
 * Supplies GraphQLToolsProvider instances to Dagger. It pulls a GraphQL service, an access-code
 * repository, a program repository, a coroutine scope and a set of tool mappers from their
 * providers and passes them to the constructor in that order. All five dependencies are resolved
 * on every get call before the object is built, so an exception from any provider stops
 * construction.
 */
package com.solveren.userTools.provider.graphql;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.program.ProgramRepo;
import com.solveren.userTools.mapper.ToolMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphQLToolsProvider_Factory implements Factory<GraphQLToolsProvider> {
  private final Provider<GraphqlService> serviceProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Supplies the whole Set of mappers as one value; this factory neither adds to nor filters its
   * contents before handing it to the constructor.
   */
  private final Provider<Set<ToolMapper>> toolMappersProvider;

  public GraphQLToolsProvider_Factory(Provider<GraphqlService> serviceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Set<ToolMapper>> toolMappersProvider) {
    this.serviceProvider = serviceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.scopeProvider = scopeProvider;
    this.toolMappersProvider = toolMappersProvider;
  }

  @Override
  public GraphQLToolsProvider get() {
    // Java evaluates these arguments left to right, so the service provider is asked first and the
    // mapper set last, and every call produces a new GraphQLToolsProvider.
    return newInstance(serviceProvider.get(), accessCodeRepoProvider.get(), programRepoProvider.get(), scopeProvider.get(), toolMappersProvider.get());
  }

  public static GraphQLToolsProvider_Factory create(Provider<GraphqlService> serviceProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Set<ToolMapper>> toolMappersProvider) {
    return new GraphQLToolsProvider_Factory(serviceProvider, accessCodeRepoProvider, programRepoProvider, scopeProvider, toolMappersProvider);
  }

  /**
   * Usable directly when the caller already holds the dependencies; the argument order must match
   * the GraphQLToolsProvider constructor.
   */
  public static GraphQLToolsProvider newInstance(GraphqlService service,
      AccessCodeRepo accessCodeRepo, ProgramRepo programRepo, CoroutineScope scope,
      Set<ToolMapper> toolMappers) {
    return new GraphQLToolsProvider(service, accessCodeRepo, programRepo, scope, toolMappers);
  }
}
