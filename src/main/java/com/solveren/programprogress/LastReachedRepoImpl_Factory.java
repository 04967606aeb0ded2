/*
 * Produces LastReachedRepoImpl objects. Each get call takes one UserModelService from the stored
 * provider and constructs a new repository around it.
 */
package com.solveren.programprogress;

import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastReachedRepoImpl_Factory implements Factory<LastReachedRepoImpl> {
  private final Provider<UserModelService> userModelServiceProvider;

  @Override
  public LastReachedRepoImpl get() {
    // Repeated calls each build a new repository. Whether they share one UserModelService depends
    // only on what the provider returns.
    return newInstance(userModelServiceProvider.get());
  }

  public LastReachedRepoImpl_Factory(Provider<UserModelService> userModelServiceProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
  }

  public static LastReachedRepoImpl_Factory create(
      Provider<UserModelService> userModelServiceProvider) {
    return new LastReachedRepoImpl_Factory(userModelServiceProvider);
  }

  public static LastReachedRepoImpl newInstance(UserModelService userModelService) {
    return new LastReachedRepoImpl(userModelService);
  }
}
