/*
 * Builds FcmTokenRegisterWorker.Factory, the factory the worker is created through. Unlike the
 * other factories, get() hands over the four providers themselves rather than their values. The
 * token repository, token API, account repo and analytics are therefore not resolved when this
 * get() runs; resolving them is left to the worker factory.
 */
package com.solveren.fcm;

import com.solveren.account.AccountRepo;
import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmTokenRegisterWorker_Factory_Factory implements Factory<FcmTokenRegisterWorker.Factory> {
  private final Provider<FcmTokenRepository> fcmTokenRepositoryProvider;

  private final Provider<FcmTokenApi> fcmTokenApiProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FcmTokenRegisterWorker_Factory_Factory(Provider<FcmTokenRepository> fcmTokenRepositoryProvider,
      Provider<FcmTokenApi> fcmTokenApiProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.fcmTokenRepositoryProvider = fcmTokenRepositoryProvider;
    this.fcmTokenApiProvider = fcmTokenApiProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FcmTokenRegisterWorker.Factory get() {
    // No provider's get() is called here, so building the worker factory does not build the
    // repository, API, account repo or analytics.
    return newInstance(fcmTokenRepositoryProvider, fcmTokenApiProvider, accountRepoProvider, analyticsProvider);
  }

  public static FcmTokenRegisterWorker_Factory_Factory create(
      Provider<FcmTokenRepository> fcmTokenRepositoryProvider,
      Provider<FcmTokenApi> fcmTokenApiProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FcmTokenRegisterWorker_Factory_Factory(fcmTokenRepositoryProvider, fcmTokenApiProvider, accountRepoProvider, analyticsProvider);
  }

  // The parameters are javax.inject.Provider, and the dagger.internal.Provider fields are accepted
  // because that interface extends javax.inject.Provider.
  public static FcmTokenRegisterWorker.Factory newInstance(
      javax.inject.Provider<FcmTokenRepository> fcmTokenRepository,
      javax.inject.Provider<FcmTokenApi> fcmTokenApi, javax.inject.Provider<AccountRepo> accountRepo,
      javax.inject.Provider<FirebaseAnalytics> analytics) {
    return new FcmTokenRegisterWorker.Factory(fcmTokenRepository, fcmTokenApi, accountRepo, analytics);
  }
}
