/*
 * Builds ConfigurableUserToolsProvider objects for Dagger's object graph from three injected
 * providers. The Parameters value is resolved when an instance is built. The user-model and
 * GraphQL tool providers are handed over unresolved, so the built object decides whether and when
 * to obtain them. create stores the providers once, and every get call, like every direct
 * newInstance call, constructs a new object.
 */
package com.solveren.userTools.provider;

import com.solveren.parameters.Parameters;
import com.solveren.userTools.provider.graphql.GraphQLToolsProvider;
import com.solveren.userTools.provider.usermodel.UserModelToolsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurableUserToolsProvider_Factory implements Factory<ConfigurableUserToolsProvider> {
  private final Provider<UserModelToolsProvider> userModelToolsProvider;

  private final Provider<GraphQLToolsProvider> graphqlToolsProvider;

  private final Provider<Parameters> parametersProvider;

  public ConfigurableUserToolsProvider_Factory(
      Provider<UserModelToolsProvider> userModelToolsProvider,
      Provider<GraphQLToolsProvider> graphqlToolsProvider, Provider<Parameters> parametersProvider) {
    this.userModelToolsProvider = userModelToolsProvider;
    this.graphqlToolsProvider = graphqlToolsProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public ConfigurableUserToolsProvider get() {
    // Only parametersProvider is called here; the other two are passed on as Provider objects, so
    // no UserModelToolsProvider or GraphQLToolsProvider is built until the new object calls get on
    // them.
    return newInstance(userModelToolsProvider, graphqlToolsProvider, parametersProvider.get());
  }

  public static ConfigurableUserToolsProvider_Factory create(
      Provider<UserModelToolsProvider> userModelToolsProvider,
      Provider<GraphQLToolsProvider> graphqlToolsProvider, Provider<Parameters> parametersProvider) {
    return new ConfigurableUserToolsProvider_Factory(userModelToolsProvider, graphqlToolsProvider, parametersProvider);
  }

  /**
   * Takes javax.inject.Provider parameters; the dagger.internal.Provider fields passed from get
   * are accepted because they are subtypes of it, so a standard provider works here as well.
   */
  public static ConfigurableUserToolsProvider newInstance(
      javax.inject.Provider<UserModelToolsProvider> userModelToolsProvider,
      javax.inject.Provider<GraphQLToolsProvider> graphqlToolsProvider, Parameters parameters) {
    return new ConfigurableUserToolsProvider(userModelToolsProvider, graphqlToolsProvider, parameters);
  }
}
