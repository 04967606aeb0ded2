/*
 * Builds UserModelUpdateAppInitializer from providers of a UserModelService, an AccessCodeRepo and
 * a CoroutineScope. The providers are only stored until get() is called. get() then resolves the
 * three in that order and passes them to newInstance, which calls the constructor. create() is the
 * static way to build the factory from providers.
 */
package com.solveren.usermodel;

import com.solveren.account.AccessCodeRepo;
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
public final class UserModelUpdateAppInitializer_Factory implements Factory<UserModelUpdateAppInitializer> {
  private final Provider<UserModelService> userModelServiceProvider;
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;
  private final Provider<CoroutineScope> scopeProvider;

  public UserModelUpdateAppInitializer_Factory(Provider<UserModelService> userModelServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> scopeProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UserModelUpdateAppInitializer get() {
    // The service provider is typed to the UserModelService interface, so the implementation it
    // yields is decided by the binding that supplies it, not here.
    return newInstance(userModelServiceProvider.get(), accessCodeRepoProvider.get(), scopeProvider.get());
  }

  public static UserModelUpdateAppInitializer_Factory create(Provider<UserModelService> userModelServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> scopeProvider) {
    return new UserModelUpdateAppInitializer_Factory(userModelServiceProvider, accessCodeRepoProvider, scopeProvider);
  }

  public static UserModelUpdateAppInitializer newInstance(UserModelService userModelService, AccessCodeRepo accessCodeRepo, CoroutineScope scope) {
    return new UserModelUpdateAppInitializer(userModelService, accessCodeRepo, scope);
  }
}
