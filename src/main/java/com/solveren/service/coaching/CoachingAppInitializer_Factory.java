/*
 * Creates CoachingAppInitializer objects for dependency injection from three providers: a
 * CoachesProfilesRefresherService, a UserAppStatusService and a CoachingDataAccess. get() resolves
 * all three and forwards them to newInstance, which runs the constructor, so each call makes a new
 * initializer. A Factory is a kind of Provider, so the refresher provider may be a
 * CoachesProfilesRefresherService_Factory.
 */
package com.solveren.service.coaching;

import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.userappstatus.UserAppStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachingAppInitializer_Factory implements Factory<CoachingAppInitializer> {
  /**
   * Only the provider is held. The refresher service is not built until get() calls it, and one is
   * requested for each initializer.
   */
  private final Provider<CoachesProfilesRefresherService> coachesProfilesRefresherServiceProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<CoachingDataAccess> coachingDataAccessProvider;

  public CoachingAppInitializer_Factory(
      Provider<CoachesProfilesRefresherService> coachesProfilesRefresherServiceProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<CoachingDataAccess> coachingDataAccessProvider) {
    this.coachesProfilesRefresherServiceProvider = coachesProfilesRefresherServiceProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.coachingDataAccessProvider = coachingDataAccessProvider;
  }

  @Override
  public CoachingAppInitializer get() {
    // The result is not cached: calling get() twice gives two initializers, each with freshly
    // requested dependencies.
    return newInstance(coachesProfilesRefresherServiceProvider.get(), userAppStatusServiceProvider.get(), coachingDataAccessProvider.get());
  }

  public static CoachingAppInitializer_Factory create(
      Provider<CoachesProfilesRefresherService> coachesProfilesRefresherServiceProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<CoachingDataAccess> coachingDataAccessProvider) {
    return new CoachingAppInitializer_Factory(coachesProfilesRefresherServiceProvider, userAppStatusServiceProvider, coachingDataAccessProvider);
  }

  public static CoachingAppInitializer newInstance(
      CoachesProfilesRefresherService coachesProfilesRefresherService,
      UserAppStatusService userAppStatusService, CoachingDataAccess coachingDataAccess) {
    return new CoachingAppInitializer(coachesProfilesRefresherService, userAppStatusService, coachingDataAccess);
  }
}
