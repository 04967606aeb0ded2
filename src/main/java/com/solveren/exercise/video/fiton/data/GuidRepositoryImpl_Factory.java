/*
 * Creates GuidRepositoryImpl objects for dependency injection from an access-code repository, a
 * Parameters value and a CoroutineScope. get() resolves all three providers and passes them to
 * newInstance, which calls the constructor, so every call produces a separate repository.
 */
package com.solveren.exercise.video.fiton.data;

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
public final class GuidRepositoryImpl_Factory implements Factory<GuidRepositoryImpl> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * The CoroutineScope comes from whatever binding backs this provider. A repository built here
   * receives that scope rather than creating one, so the scope's lifetime is set outside this
   * factory.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public GuidRepositoryImpl_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.parametersProvider = parametersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public GuidRepositoryImpl get() {
    return newInstance(accessCodeRepoProvider.get(), parametersProvider.get(), scopeProvider.get());
  }

  public static GuidRepositoryImpl_Factory create(
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Parameters> parametersProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new GuidRepositoryImpl_Factory(accessCodeRepoProvider, parametersProvider, scopeProvider);
  }

  /**
   * Static constructor shortcut for callers that already hold all three dependencies, bypassing
   * the providers entirely.
   */
  public static GuidRepositoryImpl newInstance(AccessCodeRepo accessCodeRepo,
      Parameters parameters, CoroutineScope scope) {
    return new GuidRepositoryImpl(accessCodeRepo, parameters, scope);
  }
}
