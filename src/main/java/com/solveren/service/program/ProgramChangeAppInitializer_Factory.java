/*
 * Supplies ProgramChangeAppInitializer instances for Dagger from four providers. Each get call
 * resolves all four in constructor order and hands the values to newInstance, which invokes the
 * constructor directly. create and the public constructor are interchangeable ways to obtain a
 * factory. newInstance lets a caller pass dependencies it has already built, without providers. No
 * instance is kept, so repeated get calls yield distinct initializers.
 */
package com.solveren.service.program;

import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgramChangeAppInitializer_Factory implements Factory<ProgramChangeAppInitializer> {
  /**
   * Providers are stored instead of their values, so no dependency is resolved until get runs.
   */
  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  /**
   * The coroutine scope arrives like any other dependency, so the scope the initializer receives
   * is decided by the CoroutineScope binding.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ProgramChangeAppInitializer_Factory(
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<CoroutineScope> scopeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.scopeProvider = scopeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public ProgramChangeAppInitializer get() {
    // Providers are read left to right, and this order must match the parameters of newInstance.
    // All four types differ, so passing them out of order fails to compile.
    return newInstance(userAppStatusServiceProvider.get(), userModelServiceProvider.get(), scopeProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static ProgramChangeAppInitializer_Factory create(
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<CoroutineScope> scopeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ProgramChangeAppInitializer_Factory(userAppStatusServiceProvider, userModelServiceProvider, scopeProvider, firebaseAnalyticsProvider);
  }

  public static ProgramChangeAppInitializer newInstance(
      UserAppStatusService userAppStatusService, UserModelService userModelService,
      CoroutineScope scope, FirebaseAnalytics firebaseAnalytics) {
    return new ProgramChangeAppInitializer(userAppStatusService, userModelService, scope, firebaseAnalytics);
  }
}
