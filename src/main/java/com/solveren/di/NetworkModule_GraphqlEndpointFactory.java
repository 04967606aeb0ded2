/*
 * Supplies a String built by NetworkModule.graphqlEndpoint from a Parameters object. The
 * Parameters comes from its provider each time get runs, and is combined with the module instance
 * held since construction.
 */
package com.solveren.di;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_GraphqlEndpointFactory implements Factory<String> {
  private final NetworkModule module;

  // Not resolved until get is called, so the Parameters object is only obtained when the String is
  // actually needed.
  private final Provider<Parameters> parametersProvider;

  public NetworkModule_GraphqlEndpointFactory(NetworkModule module,
      Provider<Parameters> parametersProvider) {
    this.module = module;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public String get() {
    return graphqlEndpoint(module, parametersProvider.get());
  }

  public static NetworkModule_GraphqlEndpointFactory create(NetworkModule module,
      Provider<Parameters> parametersProvider) {
    return new NetworkModule_GraphqlEndpointFactory(module, parametersProvider);
  }

  public static String graphqlEndpoint(NetworkModule instance, Parameters parameters) {
    // checkNotNullFromProvides rejects a null return from graphqlEndpoint with a
    // NullPointerException, so callers can rely on a non-null String.
    return Preconditions.checkNotNullFromProvides(instance.graphqlEndpoint(parameters));
  }
}
