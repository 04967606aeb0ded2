/*
 * Fills four fields of a NoomcoinReminderReceiver that already exists: a clock, a reminder intent
 * factory, a coroutine scope and a notification analytics service. The receiver gets no
 * constructor arguments. These fields stay unset until injectMembers runs on it. injectMembers
 * queries each provider once per call and hands each result to a static setter. Each setter
 * assigns exactly one field, so the four can also be applied one at a time.
 */
package com.solveren.noomcoin.reminder;

import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.system.Clock;
import com.solveren.util.coroutines.IoSupervisor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
public final class NoomcoinReminderReceiver_MembersInjector implements MembersInjector<NoomcoinReminderReceiver> {
  private final Provider<Clock> clockProvider;

  private final Provider<NoomcoinReminderIntentFactory> noomcoinReminderIntentFactoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Typed as NotificationAnalyticsServiceMigration, and the setter for it writes the receiver
   * field named notificationAnalyticsService.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  public NoomcoinReminderReceiver_MembersInjector(Provider<Clock> clockProvider,
      Provider<NoomcoinReminderIntentFactory> noomcoinReminderIntentFactoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider) {
    this.clockProvider = clockProvider;
    this.noomcoinReminderIntentFactoryProvider = noomcoinReminderIntentFactoryProvider;
    this.scopeProvider = scopeProvider;
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
  }

  public static MembersInjector<NoomcoinReminderReceiver> create(Provider<Clock> clockProvider,
      Provider<NoomcoinReminderIntentFactory> noomcoinReminderIntentFactoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider) {
    return new NoomcoinReminderReceiver_MembersInjector(clockProvider, noomcoinReminderIntentFactoryProvider, scopeProvider, notificationAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(NoomcoinReminderReceiver instance) {
    // Every call queries all four providers again, so injecting the same receiver twice overwrites
    // all four fields with whatever the providers return the second time.
    injectClock(instance, clockProvider.get());
    injectNoomcoinReminderIntentFactory(instance, noomcoinReminderIntentFactoryProvider.get());
    injectScope(instance, scopeProvider.get());
    injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
  }

  /**
   * The signature string names the target field. The setter writes that field directly, so the
   * field must stay accessible from this package. If the field is renamed, the string and the
   * assignment have to change together.
   */
  @InjectedFieldSignature("com.solveren.noomcoin.reminder.NoomcoinReminderReceiver.clock")
  public static void injectClock(NoomcoinReminderReceiver instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.noomcoin.reminder.NoomcoinReminderReceiver.noomcoinReminderIntentFactory")
  public static void injectNoomcoinReminderIntentFactory(NoomcoinReminderReceiver instance,
      NoomcoinReminderIntentFactory noomcoinReminderIntentFactory) {
    instance.noomcoinReminderIntentFactory = noomcoinReminderIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.noomcoin.reminder.NoomcoinReminderReceiver.notificationAnalyticsService")
  public static void injectNotificationAnalyticsService(NoomcoinReminderReceiver instance,
      NotificationAnalyticsServiceMigration notificationAnalyticsService) {
    instance.notificationAnalyticsService = notificationAnalyticsService;
  }

  @InjectedFieldSignature("com.solveren.noomcoin.reminder.NoomcoinReminderReceiver.scope")
  @IoSupervisor
  public static void injectScope(NoomcoinReminderReceiver instance, CoroutineScope scope) {
    instance.scope = scope;
  }
}
