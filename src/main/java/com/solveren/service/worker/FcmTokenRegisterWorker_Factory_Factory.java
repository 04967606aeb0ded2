/*
 * Provides Dagger with the nested FcmTokenRegisterWorker.Factory, built from four providers: the
 * FCM token repository, the FCM token API, the account repository and analytics. Unlike the plain
 * service factories, nothing is resolved here. The providers themselves are passed on, so the
 * worker factory decides when each dependency is fetched. get, provideInstance and newFactory all
 * end in the same constructor call.
 */
package com.solveren.service.worker;

import com.solveren.repository.account.AccountRepository;
import com.solveren.repository.notification.FcmTokenApi;
import com.solveren.repository.notification.FcmTokenRepository;
import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get on one instance of this class yields a new FcmTokenRegisterWorker.Factory that shares
 * the same four providers.
 */
public final class FcmTokenRegisterWorker_Factory_Factory implements Factory<FcmTokenRegisterWorker.Factory> {
  private final Provider<FcmTokenRepository> fcmTokenRepositoryProvider;

  private final Provider<FcmTokenApi> fcmTokenApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FcmTokenRegisterWorker_Factory_Factory(
      Provider<FcmTokenRepository> fcmTokenRepositoryProvider,
      Provider<FcmTokenApi> fcmTokenApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.fcmTokenRepositoryProvider = fcmTokenRepositoryProvider;
    this.fcmTokenApiProvider = fcmTokenApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FcmTokenRegisterWorker.Factory get() {
    return provideInstance(fcmTokenRepositoryProvider, fcmTokenApiProvider, accountRepositoryProvider, analyticsProvider);
  }

  public static FcmTokenRegisterWorker_Factory_Factory create(
      Provider<FcmTokenRepository> fcmTokenRepositoryProvider,
      Provider<FcmTokenApi> fcmTokenApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FcmTokenRegisterWorker_Factory_Factory(fcmTokenRepositoryProvider, fcmTokenApiProvider, accountRepositoryProvider, analyticsProvider);
  }

  public static FcmTokenRegisterWorker.Factory provideInstance(
      Provider<FcmTokenRepository> fcmTokenRepositoryProvider,
      Provider<FcmTokenApi> fcmTokenApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // The providers go through unresolved and no get is called on them here. Building this worker
    // factory therefore creates no repository, API or analytics object.
    return new FcmTokenRegisterWorker.Factory(fcmTokenRepositoryProvider, fcmTokenApiProvider, accountRepositoryProvider, analyticsProvider);
  }

  public static FcmTokenRegisterWorker.Factory newFactory(
      Provider<FcmTokenRepository> fcmTokenRepositoryProvider,
      Provider<FcmTokenApi> fcmTokenApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // Gives the same result as provideInstance, since both pass the four providers unchanged, and
    // in the same order, to the worker factory constructor.
    return new FcmTokenRegisterWorker.Factory(fcmTokenRepositoryProvider, fcmTokenApiProvider, accountRepositoryProvider, analyticsProvider);
  }
}
