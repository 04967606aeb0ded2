/*
 * Dagger factory for BodyScanShareHomeItemProvider, built from a FreemiumUserService and
 * Parameters. create wraps the two providers. get resolves them when called and passes the results
 * to newInstance, which calls the constructor. Each get returns a new item provider, and nothing
 * is cached in the factory.
 */
package com.solveren.bodyscan.tasks;

import com.solveren.parameters.Parameters;
import com.solveren.program.internal.FreemiumUserService;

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
})
public final class BodyScanShareHomeItemProvider_Factory implements Factory<BodyScanShareHomeItemProvider> {
  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  private final Provider<Parameters> parametersProvider;

  public BodyScanShareHomeItemProvider_Factory(
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<Parameters> parametersProvider) {
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public BodyScanShareHomeItemProvider get() {
    // Resolution order is the freemium service, then Parameters. Both go in as instances, not
    // providers.
    return newInstance(freemiumUserServiceProvider.get(), parametersProvider.get());
  }

  public static BodyScanShareHomeItemProvider_Factory create(
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<Parameters> parametersProvider) {
    return new BodyScanShareHomeItemProvider_Factory(freemiumUserServiceProvider, parametersProvider);
  }

  // Usable without Dagger when both dependencies are already at hand.
  public static BodyScanShareHomeItemProvider newInstance(
      FreemiumUserService freemiumUserService, Parameters parameters) {
    return new BodyScanShareHomeItemProvider(freemiumUserService, parameters);
  }
}
