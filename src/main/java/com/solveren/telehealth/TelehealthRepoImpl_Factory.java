/*
 * Builds TelehealthRepoImpl objects for Dagger from three dependencies: a UserModelRepo, a
 * CoachServerTelehealthApi and an AccessCodeRepo. The factory holds one provider per constructor
 * argument. On each get() it pulls a value from every provider and hands them to newInstance.
 * create wraps the three providers in a new factory, and newInstance calls the constructor
 * directly, so it also works without providers.
 */
package com.solveren.telehealth;

import com.solveren.account.AccessCodeRepo;
import com.solveren.usermodel.UserModelRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TelehealthRepoImpl_Factory implements Factory<TelehealthRepoImpl> {
  private final Provider<UserModelRepo> userModelRepoProvider;

  private final Provider<CoachServerTelehealthApi> telehealthApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public TelehealthRepoImpl_Factory(Provider<UserModelRepo> userModelRepoProvider,
      Provider<CoachServerTelehealthApi> telehealthApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.userModelRepoProvider = userModelRepoProvider;
    this.telehealthApiProvider = telehealthApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public TelehealthRepoImpl get() {
    // The providers are read in constructor order, and each call returns a new TelehealthRepoImpl
    // because this class caches nothing. The providers themselves may still hand back shared
    // instances.
    return newInstance(userModelRepoProvider.get(), telehealthApiProvider.get(), accessCodeRepoProvider.get());
  }

  public static TelehealthRepoImpl_Factory create(
      Provider<UserModelRepo> userModelRepoProvider,
      Provider<CoachServerTelehealthApi> telehealthApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new TelehealthRepoImpl_Factory(userModelRepoProvider, telehealthApiProvider, accessCodeRepoProvider);
  }

  public static TelehealthRepoImpl newInstance(UserModelRepo userModelRepo,
      CoachServerTelehealthApi telehealthApi, AccessCodeRepo accessCodeRepo) {
    return new TelehealthRepoImpl(userModelRepo, telehealthApi, accessCodeRepo);
  }
}
