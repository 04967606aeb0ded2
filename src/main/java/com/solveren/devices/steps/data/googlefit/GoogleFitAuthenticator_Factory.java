/*
 * Supplies GoogleFitAuthenticator instances by pulling a Context and a Parameters from their
 * providers on each get call. It passes them, in that order, to the constructor. The static create
 * and newInstance methods let a component build the factory, or an instance, without going through
 * get.
 */
package com.solveren.devices.steps.data.googlefit;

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
public final class GoogleFitAuthenticator_Factory implements Factory<GoogleFitAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  public GoogleFitAuthenticator_Factory(Provider<Context> contextProvider, Provider<Parameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public GoogleFitAuthenticator get() {
    // Both providers are resolved on every call, Context first because Java evaluates arguments
    // left to right, and a new authenticator results each time.
    return newInstance(contextProvider.get(), parametersProvider.get());
  }

  public static GoogleFitAuthenticator_Factory create(Provider<Context> contextProvider, Provider<Parameters> parametersProvider) {
    return new GoogleFitAuthenticator_Factory(contextProvider, parametersProvider);
  }

  // Argument order must match the GoogleFitAuthenticator constructor, Context then Parameters.
  public static GoogleFitAuthenticator newInstance(Context context, Parameters parameters) {
    return new GoogleFitAuthenticator(context, parameters);
  }
}
