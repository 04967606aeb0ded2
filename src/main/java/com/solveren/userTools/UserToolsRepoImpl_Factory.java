/*
 * Builds UserToolsRepoImpl objects for Dagger. The factory keeps two providers, and on each get it
 * takes one UserToolsProvider and one UserAppStatusService from them and passes both to the
 * constructor through newInstance, so every call returns a new repository.
 */
package com.solveren.userTools;

import com.solveren.userTools.provider.UserToolsProvider;
import com.solveren.userappstatus.UserAppStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserToolsRepoImpl_Factory implements Factory<UserToolsRepoImpl> {
  /**
   * Held as a provider rather than a value, so the dependency is resolved only when get runs, not
   * when the factory is built.
   */
  private final Provider<UserToolsProvider> userToolsProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  public UserToolsRepoImpl_Factory(Provider<UserToolsProvider> userToolsProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider) {
    this.userToolsProvider = userToolsProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
  }

  @Override
  public UserToolsRepoImpl get() {
    // Arguments follow the UserToolsRepoImpl constructor order: tool provider first, app status
    // service second.
    return newInstance(userToolsProvider.get(), userAppStatusServiceProvider.get());
  }

  public static UserToolsRepoImpl_Factory create(Provider<UserToolsProvider> userToolsProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider) {
    return new UserToolsRepoImpl_Factory(userToolsProvider, userAppStatusServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without any providers;
   * get also goes through here.
   */
  public static UserToolsRepoImpl newInstance(UserToolsProvider userToolsProvider,
      UserAppStatusService userAppStatusService) {
    return new UserToolsRepoImpl(userToolsProvider, userAppStatusService);
  }
}
