/*
 * Dagger factory that builds AiConfigRepoImpl objects. Each get() call takes a fresh Parameters
 * from the provider and constructs a new repo, so nothing is cached at this level. The static
 * create and newInstance methods let generated components build the factory or the object
 * directly.
 */
package com.solveren.foodlogging.ai;

import com.solveren.parameters.Parameters;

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
public final class AiConfigRepoImpl_Factory implements Factory<AiConfigRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  public AiConfigRepoImpl_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public AiConfigRepoImpl get() {
    // The provider is queried on every call, so whatever scoping the Parameters binding has
    // decides whether repos share one instance.
    return newInstance(parametersProvider.get());
  }

  public static AiConfigRepoImpl_Factory create(Provider<Parameters> parametersProvider) {
    return new AiConfigRepoImpl_Factory(parametersProvider);
  }

  public static AiConfigRepoImpl newInstance(Parameters parameters) {
    return new AiConfigRepoImpl(parameters);
  }
}
