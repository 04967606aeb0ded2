/*
 * Builds DataSyncRestoreService objects for Dagger from a context and an analytics object. get()
 * passes the two stored providers to provideInstance, which resolves each one and calls the
 * constructor, so every get() yields a new service. create wraps providers in a new factory, and
 * newDataSyncRestoreService builds from values that are already resolved.
 */
package com.solveren.service.account.restore;

import android.content.Context;

import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSyncRestoreService_Factory implements Factory<DataSyncRestoreService> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public DataSyncRestoreService_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DataSyncRestoreService get() {
    return provideInstance(contextProvider, analyticsProvider);
  }

  public static DataSyncRestoreService_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new DataSyncRestoreService_Factory(contextProvider, analyticsProvider);
  }

  public static DataSyncRestoreService newDataSyncRestoreService(Context context,
      FirebaseAnalytics analytics) {
    return new DataSyncRestoreService(context, analytics);
  }

  public static DataSyncRestoreService provideInstance(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // Arguments are evaluated left to right, so the context provider is resolved before the
    // analytics provider; an exception from either stops construction.
    return new DataSyncRestoreService(contextProvider.get(), analyticsProvider.get());
  }
}
