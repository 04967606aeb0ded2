/*
 * Supplies PrivateMessageNotificationInitializer objects to Dagger, each built around a
 * CoachNotificationService. get() forwards the stored provider to provideInstance, which asks it
 * for a service and wraps that service in a new initializer.
 * newPrivateMessageNotificationInitializer takes the service directly.
 */
package com.solveren.service.notification.privatemessage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateMessageNotificationInitializer_Factory implements Factory<PrivateMessageNotificationInitializer> {
  /**
   * The coach service is requested only when get() runs, not when this factory is created.
   */
  private final Provider<CoachNotificationService> coachNotificationServiceProvider;

  public PrivateMessageNotificationInitializer_Factory(
      Provider<CoachNotificationService> coachNotificationServiceProvider) {
    this.coachNotificationServiceProvider = coachNotificationServiceProvider;
  }

  @Override
  public PrivateMessageNotificationInitializer get() {
    return provideInstance(coachNotificationServiceProvider);
  }

  public static PrivateMessageNotificationInitializer_Factory create(
      Provider<CoachNotificationService> coachNotificationServiceProvider) {
    return new PrivateMessageNotificationInitializer_Factory(coachNotificationServiceProvider);
  }

  public static PrivateMessageNotificationInitializer provideInstance(
      Provider<CoachNotificationService> coachNotificationServiceProvider) {
    // A provider failure surfaces here, before any initializer exists.
    return new PrivateMessageNotificationInitializer(coachNotificationServiceProvider.get());
  }

  public static PrivateMessageNotificationInitializer newPrivateMessageNotificationInitializer(
      CoachNotificationService coachNotificationService) {
    return new PrivateMessageNotificationInitializer(coachNotificationService);
  }
}
