/*
 * Supplies ServerSelectModuleRepo from an AccessCodeRepo and a SelectModuleApi. The component
 * wires the two providers through create. get then resolves the access-code repo before the API
 * and builds a new repo each time it is called.
 */
package com.solveren.programprogress.selectmodule;

import com.solveren.account.AccessCodeRepo;
import com.solveren.programprogress.api.SelectModuleApi;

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
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServerSelectModuleRepo_Factory implements Factory<ServerSelectModuleRepo> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<SelectModuleApi> selectModuleApiProvider;

  public ServerSelectModuleRepo_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<SelectModuleApi> selectModuleApiProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.selectModuleApiProvider = selectModuleApiProvider;
  }

  @Override
  public ServerSelectModuleRepo get() {
    return newInstance(accessCodeRepoProvider.get(), selectModuleApiProvider.get());
  }

  public static ServerSelectModuleRepo_Factory create(
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<SelectModuleApi> selectModuleApiProvider) {
    return new ServerSelectModuleRepo_Factory(accessCodeRepoProvider, selectModuleApiProvider);
  }

  // Takes the two dependencies in the same order as the ServerSelectModuleRepo constructor.
  // Reordering either one requires updating this method, get and create together.
  public static ServerSelectModuleRepo newInstance(AccessCodeRepo accessCodeRepo,
      SelectModuleApi selectModuleApi) {
    return new ServerSelectModuleRepo(accessCodeRepo, selectModuleApi);
  }
}
