/*
 * Supplies CoachingRepoImpl instances to Dagger by resolving four providers: the access-code repo,
 * the coaching API, the coaching settings and the coaches-profiles repository. It passes them to
 * the repository constructor through newInstance. create and the constructor only store the
 * providers, and all resolution happens in get.
 */
package com.solveren.repository.coaching;

import com.solveren.account.AccessCodeRepo;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.wlc.coaching.data.storage.CoachingSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachingRepoImpl_Factory implements Factory<CoachingRepoImpl> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<CoachingApi> coachingApiProvider;

  private final Provider<CoachingSettings> coachingSettingsProvider;

  /**
   * Whatever this provider returns is passed straight through. If it is bound to
   * CoachesProfilesRepository_Factory, each get here also builds a new profiles repository from a
   * CoachingSettings value.
   */
  private final Provider<CoachesProfilesRepository> coachesProfilesRepositoryProvider;

  public CoachingRepoImpl_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoachingApi> coachingApiProvider,
      Provider<CoachingSettings> coachingSettingsProvider,
      Provider<CoachesProfilesRepository> coachesProfilesRepositoryProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.coachingApiProvider = coachingApiProvider;
    this.coachingSettingsProvider = coachingSettingsProvider;
    this.coachesProfilesRepositoryProvider = coachesProfilesRepositoryProvider;
  }

  @Override
  public CoachingRepoImpl get() {
    // All four providers are resolved on every call, left to right, before the repository
    // constructor runs.
    return newInstance(accessCodeRepoProvider.get(), coachingApiProvider.get(), coachingSettingsProvider.get(), coachesProfilesRepositoryProvider.get());
  }

  public static CoachingRepoImpl_Factory create(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoachingApi> coachingApiProvider,
      Provider<CoachingSettings> coachingSettingsProvider,
      Provider<CoachesProfilesRepository> coachesProfilesRepositoryProvider) {
    return new CoachingRepoImpl_Factory(accessCodeRepoProvider, coachingApiProvider, coachingSettingsProvider, coachesProfilesRepositoryProvider);
  }

  public static CoachingRepoImpl newInstance(AccessCodeRepo accessCodeRepo,
      CoachingApi coachingApi, CoachingSettings coachingSettings,
      CoachesProfilesRepository coachesProfilesRepository) {
    return new CoachingRepoImpl(accessCodeRepo, coachingApi, coachingSettings, coachesProfilesRepository);
  }
}
