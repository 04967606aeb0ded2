/*
 * Supplies UserModelToolsProvider instances to Dagger by resolving the single UserModelService
 * dependency from its provider on each get call and passing it to the constructor.
 */
package com.solveren.userTools.provider.usermodel;

import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserModelToolsProvider_Factory implements Factory<UserModelToolsProvider> {
  private final Provider<UserModelService> userModelServiceProvider;

  public UserModelToolsProvider_Factory(Provider<UserModelService> userModelServiceProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public UserModelToolsProvider get() {
    // Nothing is cached: every call builds a new UserModelToolsProvider around whatever service
    // instance the provider returns at that moment.
    return newInstance(userModelServiceProvider.get());
  }

  public static UserModelToolsProvider_Factory create(
      Provider<UserModelService> userModelServiceProvider) {
    return new UserModelToolsProvider_Factory(userModelServiceProvider);
  }

  public static UserModelToolsProvider newInstance(UserModelService userModelService) {
    return new UserModelToolsProvider(userModelService);
  }
}
