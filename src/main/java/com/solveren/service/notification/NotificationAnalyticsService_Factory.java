/*
 * Supplies NotificationAnalyticsService objects to Dagger. The service needs no dependencies, so
 * create returns one static factory INSTANCE to every caller.
 */
package com.solveren.service.notification;

import dagger.internal.Factory;

public final class NotificationAnalyticsService_Factory implements Factory<NotificationAnalyticsService> {
  private static final NotificationAnalyticsService_Factory INSTANCE = new NotificationAnalyticsService_Factory();

  @Override
  public NotificationAnalyticsService get() {
    return provideInstance();
  }

  public static NotificationAnalyticsService_Factory create() {
    return INSTANCE;
  }

  /**
   * Each call makes a new service, even though the factory itself is shared.
   */
  public static NotificationAnalyticsService provideInstance() {
    return new NotificationAnalyticsService();
  }

  public static NotificationAnalyticsService newNotificationAnalyticsService() {
    return new NotificationAnalyticsService();
  }
}
