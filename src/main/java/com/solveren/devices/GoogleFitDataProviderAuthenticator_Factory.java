/*
 * Builds GoogleFitDataProviderAuthenticator for Dagger from a Context provider and a Parameters
 * provider. get() reads each provider once, Context first, and passes both to newInstance, which
 * calls the constructor; create() only stores the providers. The disableable Google Fit wrapper's
 * factory takes a provider of this type rather than an instance.
 */
package com.solveren.devices;

import com.solveren.parameters.Parameters;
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
public final class GoogleFitDataProviderAuthenticator_Factory implements Factory<GoogleFitDataProviderAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  public GoogleFitDataProviderAuthenticator_Factory(Provider<Context> contextProvider, Provider<Parameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  // Every call makes a new authenticator; nothing is cached here.
  @Override
  public GoogleFitDataProviderAuthenticator get() {
    return newInstance(contextProvider.get(), parametersProvider.get());
  }

  public static GoogleFitDataProviderAuthenticator_Factory create(Provider<Context> contextProvider, Provider<Parameters> parametersProvider) {
    return new GoogleFitDataProviderAuthenticator_Factory(contextProvider, parametersProvider);
  }

  public static GoogleFitDataProviderAuthenticator newInstance(Context context, Parameters parameters) {
    return new GoogleFitDataProviderAuthenticator(context, parameters);
  }
}
