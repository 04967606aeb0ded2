/*
 * Assembles GroupsMembershipService for Dagger from six dependencies: the account and
 * user-app-status repositories, the user-app-status service, groups settings, the groups feed
 * table and the groups API. Each dependency arrives as a Provider stored in a final field, and get
 * resolves all six before calling the service constructor. The constructor, create,
 * newGroupsMembershipService and provideInstance all take the same six items in the same order, so
 * that order must stay in step with the service constructor.
 */
package com.solveren.service.groups;

import com.solveren.android.groups.GroupsApi;
import com.solveren.android.groups.NoomGroupsSettings;
import com.solveren.android.groups.model.GroupsFeedTable;
import com.solveren.repository.account.AccountRepository;
import com.solveren.repository.userappstatus.UserAppStatusRepository;
import com.solveren.service.userappstatus.UserAppStatusService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsMembershipService_Factory implements Factory<GroupsMembershipService> {
  /**
   * Providers are kept unresolved, so nothing is fetched until get is called.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<NoomGroupsSettings> groupsSettingsProvider;

  private final Provider<GroupsFeedTable> groupsFeedTableProvider;

  private final Provider<GroupsApi> groupsApiProvider;

  /**
   * Only stores the providers and does not call any of them.
   */
  public GroupsMembershipService_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<NoomGroupsSettings> groupsSettingsProvider,
      Provider<GroupsFeedTable> groupsFeedTableProvider, Provider<GroupsApi> groupsApiProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.groupsSettingsProvider = groupsSettingsProvider;
    this.groupsFeedTableProvider = groupsFeedTableProvider;
    this.groupsApiProvider = groupsApiProvider;
  }

  @Override
  public GroupsMembershipService get() {
    // Every call yields a new service and resolves each provider again. Whether dependencies are
    // shared between services therefore depends on the providers themselves.
    return provideInstance(accountRepositoryProvider, userAppStatusRepositoryProvider, userAppStatusServiceProvider, groupsSettingsProvider, groupsFeedTableProvider, groupsApiProvider);
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static GroupsMembershipService_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<NoomGroupsSettings> groupsSettingsProvider,
      Provider<GroupsFeedTable> groupsFeedTableProvider, Provider<GroupsApi> groupsApiProvider) {
    return new GroupsMembershipService_Factory(accountRepositoryProvider, userAppStatusRepositoryProvider, userAppStatusServiceProvider, groupsSettingsProvider, groupsFeedTableProvider, groupsApiProvider);
  }

  /**
   * Takes dependencies that are already built and skips the providers entirely.
   */
  public static GroupsMembershipService newGroupsMembershipService(
      AccountRepository accountRepository, UserAppStatusRepository userAppStatusRepository,
      UserAppStatusService userAppStatusService, NoomGroupsSettings groupsSettings,
      GroupsFeedTable groupsFeedTable, GroupsApi groupsApi) {
    return new GroupsMembershipService(accountRepository, userAppStatusRepository, userAppStatusService, groupsSettings, groupsFeedTable, groupsApi);
  }

  public static GroupsMembershipService provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<NoomGroupsSettings> groupsSettingsProvider,
      Provider<GroupsFeedTable> groupsFeedTableProvider, Provider<GroupsApi> groupsApiProvider) {
    // Arguments are evaluated left to right, so the account repository provider is called first
    // and the groups API provider last. If one of them throws, the later providers are not called
    // and no service is built.
    return new GroupsMembershipService(accountRepositoryProvider.get(), userAppStatusRepositoryProvider.get(), userAppStatusServiceProvider.get(), groupsSettingsProvider.get(), groupsFeedTableProvider.get(), groupsApiProvider.get());
  }
}
