/*
 * Builds a UserCapabilitiesRepo from a UserModelService and a CoroutineScope, both pulled from
 * Providers at get() time and passed to AppModule.userCapabilitiesRepo. The scope comes from the
 * binding graph, not from this class. Because nothing is cached here, each get() fetches both
 * dependencies again and calls the module method again.
 */
package com.solveren.di;

import com.solveren.userCapabilities.UserCapabilitiesRepo;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_UserCapabilitiesRepoFactory implements Factory<UserCapabilitiesRepo> {
  private final AppModule module;

  private final Provider<UserModelService> userModelServiceProvider;

  /**
   * Supplies the CoroutineScope handed to the repo. It is read on each get(), after the user model
   * service.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public AppModule_UserCapabilitiesRepoFactory(AppModule module,
      Provider<UserModelService> userModelServiceProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.userModelServiceProvider = userModelServiceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UserCapabilitiesRepo get() {
    // The service is fetched before the scope because arguments are evaluated left to right; if
    // the service's provider throws, the scope provider is never asked.
    return userCapabilitiesRepo(module, userModelServiceProvider.get(), scopeProvider.get());
  }

  public static AppModule_UserCapabilitiesRepoFactory create(AppModule module,
      Provider<UserModelService> userModelServiceProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AppModule_UserCapabilitiesRepoFactory(module, userModelServiceProvider, scopeProvider);
  }

  public static UserCapabilitiesRepo userCapabilitiesRepo(AppModule instance,
      UserModelService userModelService, CoroutineScope scope) {
    // A null repo from the module raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.userCapabilitiesRepo(userModelService, scope));
  }
}
