/*
 * Supplies NoomcoinLevelsRepoImpl instances built from a single Parameters provider. create stores
 * the provider, and get resolves it on every call and constructs a new repository through
 * newInstance.
 */
package com.solveren.treatday;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoomcoinLevelsRepoImpl_Factory implements Factory<NoomcoinLevelsRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  public NoomcoinLevelsRepoImpl_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public NoomcoinLevelsRepoImpl get() {
    return newInstance(parametersProvider.get());
  }

  public static NoomcoinLevelsRepoImpl_Factory create(Provider<Parameters> parametersProvider) {
    return new NoomcoinLevelsRepoImpl_Factory(parametersProvider);
  }

  // Builds the repository directly from a Parameters value that is already resolved, without a
  // provider.
  public static NoomcoinLevelsRepoImpl newInstance(Parameters parameters) {
    return new NoomcoinLevelsRepoImpl(parameters);
  }
}
