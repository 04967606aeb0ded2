/*
 * Builds UserModelTriggerServiceImpl from a FirebaseService provider and an AccessCodeRepo
 * provider. get() reads both providers in that order and passes the values to newInstance, which
 * calls the constructor. create() builds the factory, and newInstance serves callers that already
 * hold both values.
 */
package com.solveren.usermodel;

import com.solveren.account.AccessCodeRepo;
import com.solveren.usermodel.firebase.FirebaseService;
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
public final class UserModelTriggerServiceImpl_Factory implements Factory<UserModelTriggerServiceImpl> {
  private final Provider<FirebaseService> firebaseServiceProvider;
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public UserModelTriggerServiceImpl_Factory(Provider<FirebaseService> firebaseServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public UserModelTriggerServiceImpl get() {
    // A new trigger service on every call; the two providers decide whether its dependencies are
    // shared.
    return newInstance(firebaseServiceProvider.get(), accessCodeRepoProvider.get());
  }

  public static UserModelTriggerServiceImpl_Factory create(Provider<FirebaseService> firebaseServiceProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new UserModelTriggerServiceImpl_Factory(firebaseServiceProvider, accessCodeRepoProvider);
  }

  public static UserModelTriggerServiceImpl newInstance(FirebaseService firebaseService, AccessCodeRepo accessCodeRepo) {
    return new UserModelTriggerServiceImpl(firebaseService, accessCodeRepo);
  }
}
