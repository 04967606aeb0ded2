/*
 * Builds CoachNotificationService objects for Dagger from a PrivateMessagingService, a
 * NotificationAnalyticsService and an Android Context. The factory stores one provider for each
 * dependency. get() passes them to provideInstance, which reads them and calls the service
 * constructor. newCoachNotificationService does the same with values supplied by the caller, and
 * no provider is consulted.
 */
package com.solveren.service.notification.privatemessage;

import android.content.Context;

import com.solveren.service.messaging.PrivateMessagingService;
import com.solveren.service.notification.NotificationAnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachNotificationService_Factory implements Factory<CoachNotificationService> {
  private final Provider<PrivateMessagingService> privateMessagingServiceProvider;

  private final Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Here the Context comes last, both in this constructor and in the service constructor, unlike
   * PrivateMessagingService_Factory where it comes first.
   */
  public CoachNotificationService_Factory(
      Provider<PrivateMessagingService> privateMessagingServiceProvider,
      Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider,
      Provider<Context> contextProvider) {
    this.privateMessagingServiceProvider = privateMessagingServiceProvider;
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachNotificationService get() {
    return provideInstance(privateMessagingServiceProvider, notificationAnalyticsServiceProvider, contextProvider);
  }

  public static CoachNotificationService_Factory create(
      Provider<PrivateMessagingService> privateMessagingServiceProvider,
      Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider,
      Provider<Context> contextProvider) {
    return new CoachNotificationService_Factory(privateMessagingServiceProvider, notificationAnalyticsServiceProvider, contextProvider);
  }

  public static CoachNotificationService provideInstance(
      Provider<PrivateMessagingService> privateMessagingServiceProvider,
      Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider,
      Provider<Context> contextProvider) {
    // The messaging service is obtained first, then the analytics service, then the Context. Each
    // call yields a new CoachNotificationService.
    return new CoachNotificationService(privateMessagingServiceProvider.get(), notificationAnalyticsServiceProvider.get(), contextProvider.get());
  }

  /**
   * Use this when the three dependencies already exist. It performs no lookup and adds no checks
   * before the constructor runs.
   */
  public static CoachNotificationService newCoachNotificationService(
      PrivateMessagingService privateMessagingService,
      NotificationAnalyticsService notificationAnalyticsService, Context context) {
    return new CoachNotificationService(privateMessagingService, notificationAnalyticsService, context);
  }
}
