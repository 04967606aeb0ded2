/*
 * Builds the home stale-data refresher from five collaborators: the user app status service, the
 * experiment repo, the notification tray repo, a repo from the support-chat package, and
 * Parameters. get() resolves every provider on each call and passes the results straight to
 * newInstance. Nothing is held between calls unless a provider itself returns a shared object.
 * newInstance lets the constructor be called with ready-made values, skipping the providers
 * entirely.
 */
package com.solveren.repository.home;

import com.solveren.community.NotificationTrayRepo;
import com.solveren.parameters.Parameters;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.supportchat.decagon.DecagonRepo;
import com.solveren.userappstatus.UserAppStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeStaleDataRefresherImpl_Factory implements Factory<HomeStaleDataRefresherImpl> {
  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<NotificationTrayRepo> notificationTrayRepoProvider;

  private final Provider<DecagonRepo> decagonRepoProvider;

  private final Provider<Parameters> parametersProvider;

  @Override
  public HomeStaleDataRefresherImpl get() {
    // Providers are resolved left to right in the same order as the constructor's parameters. A
    // provider that throws stops the chain, and the later providers are never asked.
    return newInstance(userAppStatusServiceProvider.get(), experimentRepoProvider.get(), notificationTrayRepoProvider.get(), decagonRepoProvider.get(), parametersProvider.get());
  }

  public HomeStaleDataRefresherImpl_Factory(
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<NotificationTrayRepo> notificationTrayRepoProvider,
      Provider<DecagonRepo> decagonRepoProvider, Provider<Parameters> parametersProvider) {
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.experimentRepoProvider = experimentRepoProvider;
    this.notificationTrayRepoProvider = notificationTrayRepoProvider;
    this.decagonRepoProvider = decagonRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  public static HomeStaleDataRefresherImpl_Factory create(
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<NotificationTrayRepo> notificationTrayRepoProvider,
      Provider<DecagonRepo> decagonRepoProvider, Provider<Parameters> parametersProvider) {
    return new HomeStaleDataRefresherImpl_Factory(userAppStatusServiceProvider, experimentRepoProvider, notificationTrayRepoProvider, decagonRepoProvider, parametersProvider);
  }

  public static HomeStaleDataRefresherImpl newInstance(
      UserAppStatusService userAppStatusService, ExperimentRepo experimentRepo,
      NotificationTrayRepo notificationTrayRepo, DecagonRepo decagonRepo, Parameters parameters) {
    // Arguments are positional, but all five parameter types differ, so a reordered constructor
    // shows up as a compile error here rather than a silent swap.
    return new HomeStaleDataRefresherImpl(userAppStatusService, experimentRepo, notificationTrayRepo, decagonRepo, parameters);
  }
}
