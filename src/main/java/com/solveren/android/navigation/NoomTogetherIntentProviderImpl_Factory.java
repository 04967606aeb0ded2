/*
 * Supplies NoomTogetherIntentProviderImpl to a Dagger graph and holds a provider for the
 * Parameters it needs. create wraps that provider in a new factory. get resolves Parameters and
 * passes it to newInstance. newInstance can also build the object directly from a Parameters
 * value.
 */
package com.solveren.android.navigation;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoomTogetherIntentProviderImpl_Factory implements Factory<NoomTogetherIntentProviderImpl> {
  private final Provider<Parameters> parametersProvider;

  public NoomTogetherIntentProviderImpl_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public NoomTogetherIntentProviderImpl get() {
    // Parameters is fetched again on every call, and each call returns a new
    // NoomTogetherIntentProviderImpl.
    return newInstance(parametersProvider.get());
  }

  public static NoomTogetherIntentProviderImpl_Factory create(
      Provider<Parameters> parametersProvider) {
    return new NoomTogetherIntentProviderImpl_Factory(parametersProvider);
  }

  public static NoomTogetherIntentProviderImpl newInstance(Parameters parameters) {
    return new NoomTogetherIntentProviderImpl(parameters);
  }
}
