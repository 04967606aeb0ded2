/*
 * Builds a NeoNavConfigRepoImpl from a Parameters object read from parametersProvider on every
 * get(), so each call gives a separate repo instance. create() stores the provider, and
 * newInstance() skips it when Parameters is already at hand.
 */
package com.solveren.neonav;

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
public final class NeoNavConfigRepoImpl_Factory implements Factory<NeoNavConfigRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  public NeoNavConfigRepoImpl_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public NeoNavConfigRepoImpl get() {
    // A single shared repo has to come from scoping outside this factory, which keeps no instance.
    return newInstance(parametersProvider.get());
  }

  public static NeoNavConfigRepoImpl_Factory create(Provider<Parameters> parametersProvider) {
    return new NeoNavConfigRepoImpl_Factory(parametersProvider);
  }

  public static NeoNavConfigRepoImpl newInstance(Parameters parameters) {
    return new NeoNavConfigRepoImpl(parameters);
  }
}
