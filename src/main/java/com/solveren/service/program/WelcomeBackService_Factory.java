/*
 * Supplies WelcomeBackService instances to Dagger from providers of the experiment service, the
 * app-open repository and the user app status repository. The providers stay unread until get(),
 * which goes through provideInstance() to resolve all three and construct a new service each time.
 * newWelcomeBackService() builds one from instances the caller already holds.
 */
package com.solveren.service.program;

import com.solveren.repository.program.AppOpenRepository;
import com.solveren.repository.userappstatus.UserAppStatusRepository;
import com.solveren.service.experiment.ExperimentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeBackService_Factory implements Factory<WelcomeBackService> {
  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<AppOpenRepository> appOpenRepositoryProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  public WelcomeBackService_Factory(Provider<ExperimentService> experimentServiceProvider,
      Provider<AppOpenRepository> appOpenRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    this.experimentServiceProvider = experimentServiceProvider;
    this.appOpenRepositoryProvider = appOpenRepositoryProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
  }

  @Override
  public WelcomeBackService get() {
    // Returns a new WelcomeBackService on every call; calls share state only if a provider returns
    // the same object each time.
    return provideInstance(experimentServiceProvider, appOpenRepositoryProvider, userAppStatusRepositoryProvider);
  }

  public static WelcomeBackService_Factory create(
      Provider<ExperimentService> experimentServiceProvider,
      Provider<AppOpenRepository> appOpenRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    // Static equivalent of the constructor; the providers are stored, not read.
    return new WelcomeBackService_Factory(experimentServiceProvider, appOpenRepositoryProvider, userAppStatusRepositoryProvider);
  }

  public static WelcomeBackService newWelcomeBackService(ExperimentService experimentService,
      AppOpenRepository appOpenRepository, UserAppStatusRepository userAppStatusRepository) {
    return new WelcomeBackService(experimentService, appOpenRepository, userAppStatusRepository);
  }

  public static WelcomeBackService provideInstance(
      Provider<ExperimentService> experimentServiceProvider,
      Provider<AppOpenRepository> appOpenRepositoryProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    // Providers are read in argument order, experiment service first; if one throws, the later
    // ones are skipped and nothing is constructed.
    return new WelcomeBackService(experimentServiceProvider.get(), appOpenRepositoryProvider.get(), userAppStatusRepositoryProvider.get());
  }
}
