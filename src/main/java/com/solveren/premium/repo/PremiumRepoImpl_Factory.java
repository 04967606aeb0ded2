/*
 * Builds a PremiumRepoImpl from a provider of UserModelService. get() pulls one service from the
 * provider and hands it to newInstance, which calls the constructor, so every get() returns a new
 * repository and the factory keeps none.
 */
package com.solveren.premium.repo;

import com.solveren.usermodel.UserModelService;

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
public final class PremiumRepoImpl_Factory implements Factory<PremiumRepoImpl> {
  // Held rather than resolved at construction, so the service is fetched only when get() runs.
  private final Provider<UserModelService> userModelServiceProvider;

  public PremiumRepoImpl_Factory(Provider<UserModelService> userModelServiceProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public PremiumRepoImpl get() {
    return newInstance(userModelServiceProvider.get());
  }

  public static PremiumRepoImpl_Factory create(Provider<UserModelService> userModelServiceProvider) {
    return new PremiumRepoImpl_Factory(userModelServiceProvider);
  }

  public static PremiumRepoImpl newInstance(UserModelService userModelService) {
    return new PremiumRepoImpl(userModelService);
  }
}
