/*
 * Builds a ModuleSwitchRepoImpl for the dependency graph from a UserModelService and a background
 * CoroutineScope held in two providers. create() wraps the providers in a factory, get() reads
 * both and passes them to newInstance(), and newInstance() calls the constructor directly when the
 * caller already has the values.
 */
package com.solveren.medication.companion.moduleswitch;

import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleSwitchRepoImpl_Factory implements Factory<ModuleSwitchRepoImpl> {
  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<CoroutineScope> bgScopeProvider;

  public ModuleSwitchRepoImpl_Factory(Provider<UserModelService> userModelServiceProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public ModuleSwitchRepoImpl get() {
    // Nothing is cached here, so each call builds a new repository from whatever the two providers
    // return at that moment.
    return newInstance(userModelServiceProvider.get(), bgScopeProvider.get());
  }

  public static ModuleSwitchRepoImpl_Factory create(
      Provider<UserModelService> userModelServiceProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    return new ModuleSwitchRepoImpl_Factory(userModelServiceProvider, bgScopeProvider);
  }

  /**
   * Static, so the graph can skip the factory; argument order must match the repository
   * constructor.
   */
  public static ModuleSwitchRepoImpl newInstance(UserModelService userModelService,
      CoroutineScope bgScope) {
    return new ModuleSwitchRepoImpl(userModelService, bgScope);
  }
}
