/*
 * Supplies BranchInitializer instances from three providers: access codes, a CoroutineScope and
 * Parameters. The constructor and create only store the providers and resolve nothing. Each get
 * resolves all three in declared order and passes the results through newInstance, so every call
 * yields a new BranchInitializer.
 */
package com.solveren.service.deeplink;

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
public final class BranchInitializer_Factory implements Factory<BranchInitializer> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  /**
   * The CoroutineScope is passed on unchanged; this factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Parameters> parametersProvider;

  public BranchInitializer_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Parameters> parametersProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.scopeProvider = scopeProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public BranchInitializer get() {
    return newInstance(accessCodeRepoProvider.get(), scopeProvider.get(), parametersProvider.get());
  }

  public static BranchInitializer_Factory create(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Parameters> parametersProvider) {
    return new BranchInitializer_Factory(accessCodeRepoProvider, scopeProvider, parametersProvider);
  }

  /**
   * Argument order must match the BranchInitializer constructor. All three types differ, so a
   * swapped argument would fail to compile rather than misroute silently.
   */
  public static BranchInitializer newInstance(AccessCodeRepo accessCodeRepo, CoroutineScope scope,
      Parameters parameters) {
    return new BranchInitializer(accessCodeRepo, scope, parameters);
  }
}
