/*
 * Builds ValidicSourceRepoImpl objects from four dependencies: the Validic Retrofit API, an
 * AccessCodeRepo, a UserStatusRepo and a Parameters value. get resolves all four providers on each
 * call, in the order listed, and passes them to newInstance. newInstance calls the constructor
 * with the same argument order. The factory stores providers only, never a built repository, so
 * each get call returns a distinct ValidicSourceRepoImpl.
 */
package com.solveren.devices.steps.data.validic;

import com.solveren.account.AccessCodeRepo;
import com.solveren.account.UserStatusRepo;
import com.solveren.devices.ValidicRetrofitApi;
import com.solveren.parameters.Parameters;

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
    "rawtypes"
})
public final class ValidicSourceRepoImpl_Factory implements Factory<ValidicSourceRepoImpl> {
  private final Provider<ValidicRetrofitApi> validicApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<UserStatusRepo> userStatusRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public ValidicSourceRepoImpl_Factory(Provider<ValidicRetrofitApi> validicApiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<UserStatusRepo> userStatusRepoProvider, Provider<Parameters> parametersProvider) {
    this.validicApiProvider = validicApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.userStatusRepoProvider = userStatusRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public ValidicSourceRepoImpl get() {
    // Providers are queried left to right, API first and Parameters last; a failure in any of them
    // stops construction before the constructor runs.
    return newInstance(validicApiProvider.get(), accessCodeRepoProvider.get(), userStatusRepoProvider.get(), parametersProvider.get());
  }

  public static ValidicSourceRepoImpl_Factory create(Provider<ValidicRetrofitApi> validicApiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<UserStatusRepo> userStatusRepoProvider, Provider<Parameters> parametersProvider) {
    // Records the four providers without resolving them, so building the factory does not build
    // the API or the repositories.
    return new ValidicSourceRepoImpl_Factory(validicApiProvider, accessCodeRepoProvider, userStatusRepoProvider, parametersProvider);
  }

  // Parameter order must stay aligned with the constructor: API, AccessCodeRepo, UserStatusRepo,
  // Parameters.
  public static ValidicSourceRepoImpl newInstance(ValidicRetrofitApi validicApi, AccessCodeRepo accessCodeRepo, UserStatusRepo userStatusRepo, Parameters parameters) {
    return new ValidicSourceRepoImpl(validicApi, accessCodeRepo, userStatusRepo, parameters);
  }
}
