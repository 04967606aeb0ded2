/*
 * Builds SystemDataProviderAuthenticator for Dagger from providers of a Context, Parameters and a
 * SystemRepo. get() takes one value from each provider in that order and hands them to
 * newInstance, which calls the constructor, so each call returns a new authenticator. create()
 * just wraps the three providers, and newInstance serves callers that already hold the three
 * values.
 */
package com.solveren.devices;

import com.solveren.parameters.Parameters;
import com.solveren.system.SystemRepo;
import android.content.Context;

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
public final class SystemDataProviderAuthenticator_Factory implements Factory<SystemDataProviderAuthenticator> {
  // No provider is asked for a value until get() runs; the constructor only stores them.
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  public SystemDataProviderAuthenticator_Factory(Provider<Context> contextProvider, Provider<Parameters> parametersProvider, Provider<SystemRepo> systemRepoProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.systemRepoProvider = systemRepoProvider;
  }

  @Override
  public SystemDataProviderAuthenticator get() {
    return newInstance(contextProvider.get(), parametersProvider.get(), systemRepoProvider.get());
  }

  public static SystemDataProviderAuthenticator_Factory create(Provider<Context> contextProvider, Provider<Parameters> parametersProvider, Provider<SystemRepo> systemRepoProvider) {
    return new SystemDataProviderAuthenticator_Factory(contextProvider, parametersProvider, systemRepoProvider);
  }

  public static SystemDataProviderAuthenticator newInstance(Context context, Parameters parameters, SystemRepo systemRepo) {
    return new SystemDataProviderAuthenticator(context, parameters, systemRepo);
  }
}
