/*
 * Supplies RestoreUserDataService for Dagger from five dependencies: a context, a
 * DataSyncRestoreService, a UserAppStatusService, an OnboardingStateRepository and an analytics
 * object. The constructor stores one provider per dependency, get() hands all five to
 * provideInstance, and provideInstance resolves them and calls the service constructor. Each get()
 * builds a new service. Whether the injected DataSyncRestoreService is shared between services
 * depends only on what its provider returns.
 */
package com.solveren.service.account.restore;

import android.content.Context;

import com.solveren.repository.account.OnboardingStateRepository;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.service.userappstatus.UserAppStatusService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreUserDataService_Factory implements Factory<RestoreUserDataService> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved only when a service is built, not when this factory is created, so creating the
   * factory does no work on its dependencies.
   */
  private final Provider<DataSyncRestoreService> dataSyncRestoreServiceProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public RestoreUserDataService_Factory(Provider<Context> contextProvider,
      Provider<DataSyncRestoreService> dataSyncRestoreServiceProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.dataSyncRestoreServiceProvider = dataSyncRestoreServiceProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.onboardingStateRepositoryProvider = onboardingStateRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RestoreUserDataService get() {
    // Delegates to the static method so that instance calls and direct static use go through one
    // construction path.
    return provideInstance(contextProvider, dataSyncRestoreServiceProvider, userAppStatusServiceProvider, onboardingStateRepositoryProvider, analyticsProvider);
  }

  public static RestoreUserDataService_Factory create(Provider<Context> contextProvider,
      Provider<DataSyncRestoreService> dataSyncRestoreServiceProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new RestoreUserDataService_Factory(contextProvider, dataSyncRestoreServiceProvider, userAppStatusServiceProvider, onboardingStateRepositoryProvider, analyticsProvider);
  }

  /**
   * Skips providers entirely: callers that already hold resolved dependencies build the service
   * here, and nothing is looked up or checked before the constructor runs.
   */
  public static RestoreUserDataService newRestoreUserDataService(Context context,
      DataSyncRestoreService dataSyncRestoreService, UserAppStatusService userAppStatusService,
      OnboardingStateRepository onboardingStateRepository, FirebaseAnalytics analytics) {
    return new RestoreUserDataService(context, dataSyncRestoreService, userAppStatusService, onboardingStateRepository, analytics);
  }

  public static RestoreUserDataService provideInstance(Provider<Context> contextProvider,
      Provider<DataSyncRestoreService> dataSyncRestoreServiceProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // Resolves the five providers left to right in constructor parameter order; if any get()
    // throws, the exception propagates and no service is built.
    return new RestoreUserDataService(contextProvider.get(), dataSyncRestoreServiceProvider.get(), userAppStatusServiceProvider.get(), onboardingStateRepositoryProvider.get(), analyticsProvider.get());
  }
}
