/*
 * Supplies AudioResourceResolver instances built from Parameters. get asks the provider for a
 * Parameters value on every call and passes it to newInstance, which runs the constructor. create
 * wraps a provider in a new factory.
 */
package com.solveren.mediaplayer;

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
public final class AudioResourceResolver_Factory implements Factory<AudioResourceResolver> {
  private final Provider<Parameters> parametersProvider;

  public AudioResourceResolver_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  // Two get calls produce two separate resolvers; this factory keeps no instance between calls.
  @Override
  public AudioResourceResolver get() {
    return newInstance(parametersProvider.get());
  }

  public static AudioResourceResolver_Factory create(Provider<Parameters> parametersProvider) {
    return new AudioResourceResolver_Factory(parametersProvider);
  }

  public static AudioResourceResolver newInstance(Parameters parameters) {
    return new AudioResourceResolver(parameters);
  }
}
