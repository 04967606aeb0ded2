/*
 * Makes TrackerSettingsRepoImpl instances from a unit type repository and a user app status
 * repository, both taken from providers. get resolves the two providers on each call and passes
 * the results to newInstance, which calls the constructor, so repeated get calls give separate
 * objects.
 */
package com.solveren.repository.trackers;

import com.solveren.shared.settings.repository.UnitTypeRepo;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerSettingsRepoImpl_Factory implements Factory<TrackerSettingsRepoImpl> {
  private final Provider<UnitTypeRepo> unitTypeRepoProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  /**
   * Stores the providers without calling them.
   */
  public TrackerSettingsRepoImpl_Factory(Provider<UnitTypeRepo> unitTypeRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider) {
    this.unitTypeRepoProvider = unitTypeRepoProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
  }

  @Override
  public TrackerSettingsRepoImpl get() {
    // The unit type repository is fetched before the user app status repository, matching the
    // constructor's parameter order.
    return newInstance(unitTypeRepoProvider.get(), userAppStatusRepoProvider.get());
  }

  public static TrackerSettingsRepoImpl_Factory create(
      Provider<UnitTypeRepo> unitTypeRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider) {
    return new TrackerSettingsRepoImpl_Factory(unitTypeRepoProvider, userAppStatusRepoProvider);
  }

  public static TrackerSettingsRepoImpl newInstance(UnitTypeRepo unitTypeRepo,
      UserAppStatusRepository userAppStatusRepo) {
    return new TrackerSettingsRepoImpl(unitTypeRepo, userAppStatusRepo);
  }
}
