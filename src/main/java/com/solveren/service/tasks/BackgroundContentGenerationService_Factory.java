/*
 * Builds BackgroundContentGenerationService from an application Context and Parameters. The
 * constructor and create() only keep the two providers. Each get() resolves both and passes them
 * to newInstance, which calls the service constructor, so whether instances are shared depends on
 * the providers supplied, not on this factory.
 */
package com.solveren.service.tasks;

import android.content.Context;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundContentGenerationService_Factory implements Factory<BackgroundContentGenerationService> {
  private final Provider<Context> appContextProvider;

  private final Provider<Parameters> parametersProvider;

  public BackgroundContentGenerationService_Factory(Provider<Context> appContextProvider,
      Provider<Parameters> parametersProvider) {
    this.appContextProvider = appContextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public BackgroundContentGenerationService get() {
    // Providers are resolved in constructor order, the context first and then the parameters.
    // newInstance's argument order has to stay in step with the service constructor's.
    return newInstance(appContextProvider.get(), parametersProvider.get());
  }

  public static BackgroundContentGenerationService_Factory create(
      Provider<Context> appContextProvider, Provider<Parameters> parametersProvider) {
    return new BackgroundContentGenerationService_Factory(appContextProvider, parametersProvider);
  }

  public static BackgroundContentGenerationService newInstance(Context appContext,
      Parameters parameters) {
    return new BackgroundContentGenerationService(appContext, parameters);
  }
}
