/*
 * Sets the ten injectable fields of an already constructed MealRemindersReceiver. injectMembers
 * resolves each provider once per call, in alphabetical order of the field names, and hands each
 * value to a static setter that assigns the field directly; those setters can also be called
 * alone. The provider for ioScope must supply the Io-qualified CoroutineScope, which is what the
 * qualifier metadata records.
 */
package com.solveren.mealreminders;

import android.app.AlarmManager;
import com.solveren.mealreminders.message.MealRemindersMessageRepo;
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.usertasks.DayTaskReader;
import com.solveren.util.coroutines.Io;
import kotlinx.coroutines.CoroutineScope;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("com.solveren.util.coroutines.Io")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MealRemindersReceiver_MembersInjector implements MembersInjector<MealRemindersReceiver> {
  // Typed as MealReminderNotificationIntentFactory, although it fills the
  // addItemsToMealIntentFactory field.
  private final Provider<MealReminderNotificationIntentFactory> addItemsToMealIntentFactoryProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  // Must be bound to the @Io CoroutineScope; an unqualified scope would not satisfy this field.
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<MealRemindersAnalytics> mealRemindersAnalyticsProvider;

  private final Provider<MealRemindersMessageRepo> mealRemindersMessageRepoProvider;

  private final Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  // Parameter order follows the alphabetical field order and must match create and any caller
  // passing providers positionally.
  public MealRemindersReceiver_MembersInjector(Provider<MealReminderNotificationIntentFactory> addItemsToMealIntentFactoryProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<Clock> clockProvider,
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<MealRemindersAnalytics> mealRemindersAnalyticsProvider,
      Provider<MealRemindersMessageRepo> mealRemindersMessageRepoProvider,
      Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<TreatDayRepo> treatDayRepoProvider) {
    // Providers are stored, not called; nothing is resolved until injectMembers.
    this.addItemsToMealIntentFactoryProvider = addItemsToMealIntentFactoryProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.clockProvider = clockProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.mealRemindersAnalyticsProvider = mealRemindersAnalyticsProvider;
    this.mealRemindersMessageRepoProvider = mealRemindersMessageRepoProvider;
    this.mealRemindersSettingsRepoProvider = mealRemindersSettingsRepoProvider;
    this.parametersProvider = parametersProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
  }

  // Static factory with the constructor's parameter list. All ten types differ, so a misordered
  // call fails to compile.
  public static MembersInjector<MealRemindersReceiver> create(Provider<MealReminderNotificationIntentFactory> addItemsToMealIntentFactoryProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<Clock> clockProvider,
      Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<MealRemindersAnalytics> mealRemindersAnalyticsProvider,
      Provider<MealRemindersMessageRepo> mealRemindersMessageRepoProvider,
      Provider<MealRemindersSettingsRepo> mealRemindersSettingsRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<TreatDayRepo> treatDayRepoProvider) {
    return new MealRemindersReceiver_MembersInjector(addItemsToMealIntentFactoryProvider, alarmManagerProvider, clockProvider, dayTaskReaderProvider, ioScopeProvider, mealRemindersAnalyticsProvider, mealRemindersMessageRepoProvider, mealRemindersSettingsRepoProvider, parametersProvider, treatDayRepoProvider);
  }

  // Each get() runs on every injection, so a receiver injected twice receives fresh provider
  // results. If one provider throws, the fields assigned before it stay set and the later ones
  // stay unset.
  @Override
  public void injectMembers(MealRemindersReceiver instance) {
    // No step here depends on another; each setter touches only its own field.
    injectAddItemsToMealIntentFactory(instance, addItemsToMealIntentFactoryProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
    injectClock(instance, clockProvider.get());
    injectDayTaskReader(instance, dayTaskReaderProvider.get());
    // The scope is only stored; injection starts no coroutine in it.
    injectIoScope(instance, ioScopeProvider.get());
    injectMealRemindersAnalytics(instance, mealRemindersAnalyticsProvider.get());
    injectMealRemindersMessageRepo(instance, mealRemindersMessageRepoProvider.get());
    injectMealRemindersSettingsRepo(instance, mealRemindersSettingsRepoProvider.get());
    // parameters is resolved like any other field and is not read during injection.
    injectParameters(instance, parametersProvider.get());
    injectTreatDayRepo(instance, treatDayRepoProvider.get());
  }

  // The signature annotation ties this setter to the receiver field it writes. Because the setter
  // assigns the field directly, that field must be visible to this package.
  @InjectedFieldSignature("com.solveren.mealreminders.MealRemindersReceiver.addItemsToMealIntentFactory")
  public static void injectAddItemsToMealIntentFactory(MealRemindersReceiver instance, MealReminderNotificationIntentFactory addItemsToMealIntentFactory) {
    instance.addItemsToMealIntentFactory = addItemsToMealIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.mealreminders.MealRemindersReceiver.alarmManager")
  public static void injectAlarmManager(MealRemindersReceiver instance, AlarmManager alarmManager) {
    // Stores whatever AlarmManager the provider returned; no null check happens here or in
    // injectMembers.
    instance.alarmManager = alarmManager;
  }

  @InjectedFieldSignature("com.solveren.mealreminders.MealRemindersReceiver.clock")
  public static void injectClock(MealRemindersReceiver instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.mealreminders.MealRemindersReceiver.dayTaskReader")
  public static void injectDayTaskReader(MealRemindersReceiver instance, DayTaskReader dayTaskReader) {
    // Like every setter here, it overwrites any value already in the field.
    instance.dayTaskReader = dayTaskReader;
  }

  @InjectedFieldSignature("com.solveren.mealreminders.MealRemindersReceiver.ioScope")
  @Io
  public static void injectIoScope(MealRemindersReceiver instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }

  @InjectedFieldSignature("com.solveren.mealreminders.MealRemindersReceiver.mealRemindersAnalytics")
  public static void injectMealRemindersAnalytics(MealRemindersReceiver instance, MealRemindersAnalytics mealRemindersAnalytics) {
    instance.mealRemindersAnalytics = mealRemindersAnalytics;
  }

  @InjectedFieldSignature("com.solveren.mealreminders.MealRemindersReceiver.mealRemindersMessageRepo")
  public static void injectMealRemindersMessageRepo(MealRemindersReceiver instance, MealRemindersMessageRepo mealRemindersMessageRepo) {
    // Each setter is usable alone, for example to swap one collaborator while leaving the others
    // untouched.
    instance.mealRemindersMessageRepo = mealRemindersMessageRepo;
  }

  @InjectedFieldSignature("com.solveren.mealreminders.MealRemindersReceiver.mealRemindersSettingsRepo")
  public static void injectMealRemindersSettingsRepo(MealRemindersReceiver instance, MealRemindersSettingsRepo mealRemindersSettingsRepo) {
    instance.mealRemindersSettingsRepo = mealRemindersSettingsRepo;
  }

  @InjectedFieldSignature("com.solveren.mealreminders.MealRemindersReceiver.parameters")
  public static void injectParameters(MealRemindersReceiver instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  @InjectedFieldSignature("com.solveren.mealreminders.MealRemindersReceiver.treatDayRepo")
  public static void injectTreatDayRepo(MealRemindersReceiver instance, TreatDayRepo treatDayRepo) {
    // Last in the alphabetical order, so this is the final field set by injectMembers.
    instance.treatDayRepo = treatDayRepo;
  }
}
