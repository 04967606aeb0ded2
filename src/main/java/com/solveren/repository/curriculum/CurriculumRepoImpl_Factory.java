/*
 * Dagger factory for CurriculumRepoImpl: get() asks the user-app-status and Parameters providers
 * for a value on each call and passes them, in that order, to newInstance(), which calls the
 * constructor directly.
 */
package com.solveren.repository.curriculum;

import com.solveren.parameters.Parameters;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurriculumRepoImpl_Factory implements Factory<CurriculumRepoImpl> {
  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public CurriculumRepoImpl_Factory(Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public CurriculumRepoImpl get() {
    // No caching happens here, so every get() yields a new CurriculumRepoImpl; any sharing depends
    // on how the surrounding component scopes or wraps this factory.
    return newInstance(userAppStatusRepoProvider.get(), parametersProvider.get());
  }

  public static CurriculumRepoImpl_Factory create(
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new CurriculumRepoImpl_Factory(userAppStatusRepoProvider, parametersProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * providers; get() ends in this same call.
   */
  public static CurriculumRepoImpl newInstance(UserAppStatusRepository userAppStatusRepo,
      Parameters parameters) {
    return new CurriculumRepoImpl(userAppStatusRepo, parameters);
  }
}
