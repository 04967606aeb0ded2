/*
 * Builds PremiumBrandingRepoImpl objects for Dagger from providers of a UserModelService and
 * Parameters. get resolves both in constructor order and hands them to newInstance, the only place
 * in this factory that calls the constructor, so each get returns a new repo; create makes the
 * factory itself from the same two providers.
 */
package com.solveren.premium.branding;

import com.solveren.parameters.Parameters;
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
public final class PremiumBrandingRepoImpl_Factory implements Factory<PremiumBrandingRepoImpl> {
  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<Parameters> parametersProvider;

  public PremiumBrandingRepoImpl_Factory(Provider<UserModelService> userModelServiceProvider, Provider<Parameters> parametersProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public PremiumBrandingRepoImpl get() {
    return newInstance(userModelServiceProvider.get(), parametersProvider.get());
  }

  public static PremiumBrandingRepoImpl_Factory create(Provider<UserModelService> userModelServiceProvider, Provider<Parameters> parametersProvider) {
    return new PremiumBrandingRepoImpl_Factory(userModelServiceProvider, parametersProvider);
  }

  // Usable directly when the caller already holds both values, skipping the providers; the
  // arguments are passed through unchanged.
  public static PremiumBrandingRepoImpl newInstance(UserModelService userModelService, Parameters parameters) {
    return new PremiumBrandingRepoImpl(userModelService, parameters);
  }
}
