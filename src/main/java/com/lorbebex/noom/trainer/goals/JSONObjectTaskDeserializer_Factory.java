/*
 * Dagger factory for JSONObjectTaskDeserializer. Each get() asks the provider for a Parameters and
 * builds a new deserializer, with no caching. create wraps a provider in a factory, and
 * newInstance builds a deserializer directly from a given Parameters.
 */
package com.lorbebex.noom.trainer.goals;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

// XXX Generated code begins!
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
}) 
@QualifierMetadata({})
@ScopeMetadata
public final class JSONObjectTaskDeserializer_Factory implements Factory<JSONObjectTaskDeserializer> {
  private final Provider<Parameters> parametersProvider;

  public JSONObjectTaskDeserializer_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public JSONObjectTaskDeserializer get() {
    return newInstance(parametersProvider.get());
  }

  public static JSONObjectTaskDeserializer_Factory create(
      Provider<Parameters> parametersProvider) {
    return new JSONObjectTaskDeserializer_Factory(parametersProvider);
  }

  public static JSONObjectTaskDeserializer newInstance(Parameters parameters) {
    return new JSONObjectTaskDeserializer(parameters);
  }
}
