/*
 * Builds a DailyNotificationHandler for Dagger from a Clock provider and a notification scheduler
 * provider. Each call to get reads both providers and passes the results to newInstance in
 * constructor order. The factory keeps no instance, so every get yields a new handler.
 */
package com.lorbebex.noom.trainer.goals.contentdata;

import com.solveren.system.Clock;
import com.lorbebex.noom.trainer.notification.sxen607.SXEN607NotificationScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyNotificationHandler_Factory implements Factory<DailyNotificationHandler> {
  private final Provider<Clock> clockProvider;

  private final Provider<SXEN607NotificationScheduler> notificationSchedulerProvider;

  public DailyNotificationHandler_Factory(
      Provider<Clock> clockProvider,
      Provider<SXEN607NotificationScheduler> notificationSchedulerProvider) {
    this.clockProvider = clockProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
  }

  @Override
  public DailyNotificationHandler get() {
    // Provider order matches the handler constructor: clock first, then scheduler.
    return newInstance(clockProvider.get(), notificationSchedulerProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; call it once and reuse the result, since it holds no
   * state beyond them.
   */
  public static DailyNotificationHandler_Factory create(
      Provider<Clock> clockProvider,
      Provider<SXEN607NotificationScheduler> notificationSchedulerProvider) {
    return new DailyNotificationHandler_Factory(clockProvider, notificationSchedulerProvider);
  }

  public static DailyNotificationHandler newInstance(
      Clock clock, SXEN607NotificationScheduler notificationScheduler) {
    return new DailyNotificationHandler(clock, notificationScheduler);
  }
}
