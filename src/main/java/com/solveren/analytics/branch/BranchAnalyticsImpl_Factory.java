/*
 * Builds BranchAnalyticsImpl objects for Dagger from four providers: parameters, an IO coroutine
 * scope, a BranchEventLogger and an AccessCodeRepo. The static create wraps the providers in a
 * factory. Each get resolves all four and hands them to newInstance, the one place that calls the
 * constructor. Nothing here caches, so every get returns a new object unless a caller wraps this
 * factory in a scoping provider.
 */
package com.solveren.analytics.branch;

import com.solveren.account.AccessCodeRepo;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BranchAnalyticsImpl_Factory implements Factory<BranchAnalyticsImpl> {
  // Providers are held rather than their values, so each dependency is looked up only when get
  // runs, not when the factory is built.
  private final Provider<Parameters> parametersProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<BranchEventLogger> branchEventLoggerProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public BranchAnalyticsImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<BranchEventLogger> branchEventLoggerProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.branchEventLoggerProvider = branchEventLoggerProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public BranchAnalyticsImpl get() {
    // Providers are resolved left to right in constructor-argument order; if any of them throws,
    // the later ones are not called and no object is built.
    return newInstance(parametersProvider.get(), ioScopeProvider.get(), branchEventLoggerProvider.get(), accessCodeRepoProvider.get());
  }

  public static BranchAnalyticsImpl_Factory create(Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<BranchEventLogger> branchEventLoggerProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new BranchAnalyticsImpl_Factory(parametersProvider, ioScopeProvider, branchEventLoggerProvider, accessCodeRepoProvider);
  }

  // Lets code that already holds the four dependencies build the object without going through
  // providers.
  public static BranchAnalyticsImpl newInstance(Parameters parameters, CoroutineScope ioScope,
      BranchEventLogger branchEventLogger, AccessCodeRepo accessCodeRepo) {
    return new BranchAnalyticsImpl(parameters, ioScope, branchEventLogger, accessCodeRepo);
  }
}
