/*
 * Builds CredentialsRepositoryImpl objects for dependency injection by taking a Parameters value
 * from a provider and passing it to the constructor.
 */
package com.solveren.exercise.video.fiton.data;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialsRepositoryImpl_Factory implements Factory<CredentialsRepositoryImpl> {
  private final Provider<Parameters> parametersProvider;

  public CredentialsRepositoryImpl_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public CredentialsRepositoryImpl get() {
    // Asks the provider for a Parameters value on every call and returns a new repository, so two
    // calls give two distinct instances.
    return newInstance(parametersProvider.get());
  }

  public static CredentialsRepositoryImpl_Factory create(Provider<Parameters> parametersProvider) {
    return new CredentialsRepositoryImpl_Factory(parametersProvider);
  }

  /**
   * Lets callers that already hold a Parameters value build the repository without going through
   * the provider.
   */
  public static CredentialsRepositoryImpl newInstance(Parameters parameters) {
    return new CredentialsRepositoryImpl(parameters);
  }
}
