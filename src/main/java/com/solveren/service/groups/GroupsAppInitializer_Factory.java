/*
 * Creates GroupsAppInitializer objects for Dagger from two providers, one for the groups data
 * refresher and one for the user app status service. get resolves both providers on every call and
 * passes their values to the initializer constructor in that order. The static create and
 * newGroupsAppInitializer methods offer other ways to build the factory or the initializer.
 */
package com.solveren.service.groups;

import com.solveren.service.userappstatus.UserAppStatusService;
import com.lorbebex.noom.communication.NoomGroupsDataRefresher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsAppInitializer_Factory implements Factory<GroupsAppInitializer> {
  private final Provider<NoomGroupsDataRefresher> noomGroupsDataRefresherProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  public GroupsAppInitializer_Factory(
      Provider<NoomGroupsDataRefresher> noomGroupsDataRefresherProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider) {
    this.noomGroupsDataRefresherProvider = noomGroupsDataRefresherProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
  }

  @Override
  public GroupsAppInitializer get() {
    return provideInstance(noomGroupsDataRefresherProvider, userAppStatusServiceProvider);
  }

  public static GroupsAppInitializer_Factory create(
      Provider<NoomGroupsDataRefresher> noomGroupsDataRefresherProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider) {
    return new GroupsAppInitializer_Factory(noomGroupsDataRefresherProvider, userAppStatusServiceProvider);
  }

  public static GroupsAppInitializer newGroupsAppInitializer(
      NoomGroupsDataRefresher noomGroupsDataRefresher, UserAppStatusService userAppStatusService) {
    return new GroupsAppInitializer(noomGroupsDataRefresher, userAppStatusService);
  }

  public static GroupsAppInitializer provideInstance(
      Provider<NoomGroupsDataRefresher> noomGroupsDataRefresherProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider) {
    // Providers are resolved left to right, so the refresher is obtained before the status
    // service. This argument order must match the initializer constructor.
    return new GroupsAppInitializer(noomGroupsDataRefresherProvider.get(), userAppStatusServiceProvider.get());
  }
}
