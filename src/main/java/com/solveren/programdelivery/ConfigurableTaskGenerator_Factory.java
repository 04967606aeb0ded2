/*
 * Builds a ConfigurableTaskGenerator from a server task generator, a GraphQL task generator,
 * Parameters and a day tasks provider. Unlike the other factories here, get() resolves only
 * Parameters and the DayTasksProvider. The two generator providers are passed to the constructor
 * unresolved, so neither generator is created along with the ConfigurableTaskGenerator, and that
 * object decides whether and when to ask for either.
 */
package com.solveren.programdelivery;

import com.solveren.parameters.Parameters;
import com.solveren.programdelivery.graphql.GraphqlTaskGenerator;
import com.solveren.programdelivery.sstg.ServerTaskGenerator;
import com.solveren.programdelivery.tasks.DayTasksProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfigurableTaskGenerator_Factory implements Factory<ConfigurableTaskGenerator> {
  private final Provider<ServerTaskGenerator> serverGeneratorProvider;

  private final Provider<GraphqlTaskGenerator> graphqlGeneratorProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<DayTasksProvider> dayTasksProviderProvider;

  public ConfigurableTaskGenerator_Factory(Provider<ServerTaskGenerator> serverGeneratorProvider, Provider<GraphqlTaskGenerator> graphqlGeneratorProvider, Provider<Parameters> parametersProvider, Provider<DayTasksProvider> dayTasksProviderProvider) {
    this.serverGeneratorProvider = serverGeneratorProvider;
    this.graphqlGeneratorProvider = graphqlGeneratorProvider;
    this.parametersProvider = parametersProvider;
    this.dayTasksProviderProvider = dayTasksProviderProvider;
  }

  @Override
  public ConfigurableTaskGenerator get() {
    // Passing serverGeneratorProvider and graphqlGeneratorProvider without get() is what defers
    // them. Calling get() on them here would build both generators on every call and no longer
    // match newInstance's Provider parameters.
    return newInstance(serverGeneratorProvider, graphqlGeneratorProvider, parametersProvider.get(), dayTasksProviderProvider.get());
  }

  public static ConfigurableTaskGenerator_Factory create(Provider<ServerTaskGenerator> serverGeneratorProvider, Provider<GraphqlTaskGenerator> graphqlGeneratorProvider, Provider<Parameters> parametersProvider, Provider<DayTasksProvider> dayTasksProviderProvider) {
    return new ConfigurableTaskGenerator_Factory(serverGeneratorProvider, graphqlGeneratorProvider, parametersProvider, dayTasksProviderProvider);
  }

  // The first two parameters are Provider types, so a direct caller must supply providers rather
  // than generator instances.
  public static ConfigurableTaskGenerator newInstance(Provider<ServerTaskGenerator> serverGenerator, Provider<GraphqlTaskGenerator> graphqlGenerator, Parameters parameters, DayTasksProvider dayTasksProvider) {
    return new ConfigurableTaskGenerator(serverGenerator, graphqlGenerator, parameters, dayTasksProvider);
  }
}
