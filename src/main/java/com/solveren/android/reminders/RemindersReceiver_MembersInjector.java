/*
 * Holds one Provider for each injected field of RemindersReceiver. In injectMembers it takes a
 * value from each provider in turn and writes it into the receiver through the static inject
 * methods. Building the injector resolves nothing, because create and the constructor only store
 * the providers. The static methods can also set a single field on their own.
 */
package com.solveren.android.reminders;

import com.solveren.moodlogging.ui.MoodLoggingIntentFactory;
import com.solveren.notifications.NotificationAnalyticsService;
import com.solveren.util.coroutines.Io;
import com.solveren.weighinreminders.WeighInReminderService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills the four injected fields of a RemindersReceiver.
 */
@QualifierMetadata("com.solveren.util.coroutines.Io")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemindersReceiver_MembersInjector implements MembersInjector<RemindersReceiver> {
  private final Provider<MoodLoggingIntentFactory> moodLoggingIntentFactoryProvider;

  private final Provider<NotificationAnalyticsService> notificationAnalyticsProvider;

  private final Provider<WeighInReminderService> weighInReminderServiceProvider;

  // Supplies the CoroutineScope bound under the Io qualifier that injectIoScope is marked with,
  // not just any CoroutineScope.
  private final Provider<CoroutineScope> ioScopeProvider;

  public RemindersReceiver_MembersInjector(
      Provider<MoodLoggingIntentFactory> moodLoggingIntentFactoryProvider,
      Provider<NotificationAnalyticsService> notificationAnalyticsProvider,
      Provider<WeighInReminderService> weighInReminderServiceProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.moodLoggingIntentFactoryProvider = moodLoggingIntentFactoryProvider;
    this.notificationAnalyticsProvider = notificationAnalyticsProvider;
    this.weighInReminderServiceProvider = weighInReminderServiceProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  // Works the same as the constructor, and takes its arguments in the same order: mood logging,
  // analytics, weigh-in, then the IO scope.
  public static MembersInjector<RemindersReceiver> create(
      Provider<MoodLoggingIntentFactory> moodLoggingIntentFactoryProvider,
      Provider<NotificationAnalyticsService> notificationAnalyticsProvider,
      Provider<WeighInReminderService> weighInReminderServiceProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new RemindersReceiver_MembersInjector(moodLoggingIntentFactoryProvider, notificationAnalyticsProvider, weighInReminderServiceProvider, ioScopeProvider);
  }

  @Override
  public void injectMembers(RemindersReceiver instance) {
    // Each injectMembers call asks every provider again, so whether two receivers get the same
    // object depends on the provider, not on this class.
    injectMoodLoggingIntentFactory(instance, moodLoggingIntentFactoryProvider.get());
    injectNotificationAnalytics(instance, notificationAnalyticsProvider.get());
    injectWeighInReminderService(instance, weighInReminderServiceProvider.get());
    injectIoScope(instance, ioScopeProvider.get());
  }

  // The annotation records which RemindersReceiver field this method writes.
  @InjectedFieldSignature("com.solveren.android.reminders.RemindersReceiver.moodLoggingIntentFactory")
  public static void injectMoodLoggingIntentFactory(RemindersReceiver instance,
      MoodLoggingIntentFactory moodLoggingIntentFactory) {
    instance.moodLoggingIntentFactory = moodLoggingIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.android.reminders.RemindersReceiver.notificationAnalytics")
  public static void injectNotificationAnalytics(RemindersReceiver instance,
      NotificationAnalyticsService notificationAnalytics) {
    instance.notificationAnalytics = notificationAnalytics;
  }

  @InjectedFieldSignature("com.solveren.android.reminders.RemindersReceiver.weighInReminderService")
  public static void injectWeighInReminderService(RemindersReceiver instance,
      WeighInReminderService weighInReminderService) {
    instance.weighInReminderService = weighInReminderService;
  }

  // The @Io on this method keeps the qualifier with the scope parameter and matches the
  // QualifierMetadata on the class.
  @InjectedFieldSignature("com.solveren.android.reminders.RemindersReceiver.ioScope")
  @Io
  public static void injectIoScope(RemindersReceiver instance, CoroutineScope ioScope) {
    // Assigns the field directly, so the field must be visible to this package, and any value
    // already set is overwritten.
    instance.ioScope = ioScope;
  }
}
