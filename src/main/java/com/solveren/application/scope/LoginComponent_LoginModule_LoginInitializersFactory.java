/*
 * Supplies the list of initializers for the login scope by resolving thirty-five dependencies from
 * their providers and handing them, in a fixed positional order, to the module method
 * LoginComponent.LoginModule.INSTANCE.loginInitializers. The constructor and create only store the
 * providers, so nothing is resolved until get runs. Each get call resolves every provider once, in
 * declaration order, and routes the values through the static loginInitializers, which rejects a
 * null result from the module. Code that already holds the dependency instances can call that
 * static method directly and bypass the providers entirely.
 */
package com.solveren.application.scope;

import com.solveren.account.AuthCookieInitializer;
import com.solveren.analytics.NoomEventSharedPropertiesInitializer;
import com.solveren.android.base.Initializer;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.calorie.DynamicCalorieGoalInitializer;
import com.solveren.eventing.EventingInitializer;
import com.solveren.fcm.FcmInitializer;
import com.solveren.home.ReadAllTodayArticlesInitializer;
import com.solveren.mealplan.notification.MealPlanNotificationAlarmInitializer;
import com.solveren.mealreminders.MealRemindersMigrationInitializer;
import com.solveren.messaging.sendbird.ChatChannelRefreshInitializer;
import com.solveren.move.MoveInitializer;
import com.solveren.noomcoin.NoomcoinInitializer;
import com.solveren.noomcoin.reminder.NoomcoinReminderInitializer;
import com.solveren.nx1.OnboardingInitializer;
import com.solveren.perf.PerformanceTrace;
import com.solveren.program.ProgramBootInitializer;
import com.solveren.programprogress.initializers.LegacyProgramProgressInitializer;
import com.solveren.repository.curriculum.ActionObserversInitializer;
import com.solveren.repository.curriculum.CurriculumResetInitializer;
import com.solveren.service.analytics.BreadcrumbsInitializer;
import com.solveren.service.analytics.FacebookAnalyticsInitializer;
import com.solveren.service.coaching.CoachingAppInitializer;
import com.solveren.service.curriculum.CurriculumAppInitializer;
import com.solveren.service.curriculum.CurriculumChangeInitializer;
import com.solveren.service.pedometer.PedometerInitializer;
import com.solveren.service.program.ProgramChangeAppInitializer;
import com.solveren.service.readingstreaks.ReadingStreaksInitializer;
import com.solveren.service.treatday.TreatDayRemindersInitializer;
import com.solveren.support.SupportChatInitializer;
import com.solveren.supportchat.ixreno.IxrenoInitializer;
import com.solveren.telehealth.reminders.MedicationRemindersInitializer;
import com.solveren.treatday.TreatDayEarningInitializer;
import com.solveren.ui.usertools.UserCapabilitiesInitializer;
import com.solveren.usermodel.UserModelUpdateAppInitializer;
import com.solveren.weeklyinsights.notification.WeeklyInsightsNotificationAlarmInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

/**
 * Implements Dagger's Factory contract for a List of Initializer, so a component can hold this
 * object as the source of that list and call get whenever it needs the list. The scope and
 * qualifier metadata annotations carry no values, and this class stores no result, so every get
 * call goes back to the module. Whether the list is fresh or shared depends on the module method
 * and on how the component wraps this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginComponent_LoginModule_LoginInitializersFactory implements Factory<List<Initializer>> {
  // First of the two providers that are not initializers. The lifecycle service and the trace
  // factory are resolved like the others and passed ahead of the thirty-three initializer
  // instances, so they must stay the first two arguments to match the module method's signature.
  private final Provider<AppLifecycleService> appLifecycleServiceProvider;

  // Its value goes in as the second argument. Each field from here on provides exactly one
  // initializer, which becomes one argument to the module method.
  private final Provider<PerformanceTrace.Factory> traceFactoryProvider;

  // The thirty-three initializer providers begin here. Their field order mirrors the parameter
  // order of the constructor, create and loginInitializers, and get reads them in exactly this
  // order, so any provider with side effects on resolution runs in this sequence.
  private final Provider<NoomEventSharedPropertiesInitializer> noomEventSharedPropertiesInitializerProvider;

  private final Provider<ActionObserversInitializer> actionObserversInitializerProvider;

  private final Provider<CurriculumResetInitializer> curriculumResetInitializerProvider;

  private final Provider<BreadcrumbsInitializer> breadcrumbsInitializerProvider;

  private final Provider<FacebookAnalyticsInitializer> facebookAnalyticsInitializerProvider;

  private final Provider<CoachingAppInitializer> coachingAppInitializerProvider;

  private final Provider<CurriculumAppInitializer> curriculumAppInitializerProvider;

  private final Provider<CurriculumChangeInitializer> curriculumChangeInitializerProvider;

  private final Provider<PedometerInitializer> pedometerInitializerProvider;

  private final Provider<ReadingStreaksInitializer> readingStreaksInitializerProvider;

  private final Provider<TreatDayRemindersInitializer> treatDayRemindersInitializerProvider;

  private final Provider<SupportChatInitializer> supportChatInitializerProvider;

  private final Provider<MoveInitializer> moveInitializerProvider;

  private final Provider<AuthCookieInitializer> authCookieInitializerProvider;

  private final Provider<MealPlanNotificationAlarmInitializer> mealPlanNotificationAlarmInitializerProvider;

  private final Provider<LegacyProgramProgressInitializer> legacyProgramProgressInitializerProvider;

  private final Provider<TreatDayEarningInitializer> treatDayEarningInitializerProvider;

  private final Provider<DynamicCalorieGoalInitializer> dynamicCalorieGoalInitializerProvider;

  private final Provider<WeeklyInsightsNotificationAlarmInitializer> weeklyInsightsNotificationAlarmInitializerProvider;

  private final Provider<ProgramBootInitializer> programBootInitializerProvider;

  private final Provider<ProgramChangeAppInitializer> programChangeAppInitializerProvider;

  private final Provider<UserModelUpdateAppInitializer> userModelUpdateAppInitializerProvider;

  private final Provider<EventingInitializer> eventingInitializerProvider;

  private final Provider<OnboardingInitializer> onboardingInitializerProvider;

  private final Provider<UserCapabilitiesInitializer> userCapabilitiesInitializerProvider;

  private final Provider<IxrenoInitializer> ixrenoInitializerProvider;

  private final Provider<NoomcoinInitializer> noomcoinInitializerProvider;

  private final Provider<FcmInitializer> fcmInitializerProvider;

  private final Provider<ReadAllTodayArticlesInitializer> readAllTodayArticlesInitializerProvider;

  private final Provider<MealRemindersMigrationInitializer> mealRemindersMigrationInitializerProvider;

  private final Provider<MedicationRemindersInitializer> medicationRemindersInitializerProvider;

  private final Provider<ChatChannelRefreshInitializer> chatChannelRefreshInitializerProvider;

  // Last provider, resolved after all the others in get. Adding an initializer means adding a
  // field, a parameter to the constructor, create and loginInitializers, and an argument at the
  // matching position in every call. Because each provider type is distinct, a mismatch fails to
  // compile rather than silently shifting values.
  private final Provider<NoomcoinReminderInitializer> noomcoinReminderInitializerProvider;

  // Stores each provider without calling it, so building the factory never creates a dependency
  // and cannot fail on one. No provider is checked for null here, so a null provider only shows up
  // as a NullPointerException the first time get dereferences it.
  public LoginComponent_LoginModule_LoginInitializersFactory(
      Provider<AppLifecycleService> appLifecycleServiceProvider,
      Provider<PerformanceTrace.Factory> traceFactoryProvider,
      Provider<NoomEventSharedPropertiesInitializer> noomEventSharedPropertiesInitializerProvider,
      Provider<ActionObserversInitializer> actionObserversInitializerProvider,
      Provider<CurriculumResetInitializer> curriculumResetInitializerProvider,
      Provider<BreadcrumbsInitializer> breadcrumbsInitializerProvider,
      Provider<FacebookAnalyticsInitializer> facebookAnalyticsInitializerProvider,
      Provider<CoachingAppInitializer> coachingAppInitializerProvider,
      Provider<CurriculumAppInitializer> curriculumAppInitializerProvider,
      Provider<CurriculumChangeInitializer> curriculumChangeInitializerProvider,
      Provider<PedometerInitializer> pedometerInitializerProvider,
      Provider<ReadingStreaksInitializer> readingStreaksInitializerProvider,
      Provider<TreatDayRemindersInitializer> treatDayRemindersInitializerProvider,
      Provider<SupportChatInitializer> supportChatInitializerProvider,
      Provider<MoveInitializer> moveInitializerProvider,
      Provider<AuthCookieInitializer> authCookieInitializerProvider,
      Provider<MealPlanNotificationAlarmInitializer> mealPlanNotificationAlarmInitializerProvider,
      Provider<LegacyProgramProgressInitializer> legacyProgramProgressInitializerProvider,
      Provider<TreatDayEarningInitializer> treatDayEarningInitializerProvider,
      Provider<DynamicCalorieGoalInitializer> dynamicCalorieGoalInitializerProvider,
      Provider<WeeklyInsightsNotificationAlarmInitializer> weeklyInsightsNotificationAlarmInitializerProvider,
      Provider<ProgramBootInitializer> programBootInitializerProvider,
      Provider<ProgramChangeAppInitializer> programChangeAppInitializerProvider,
      Provider<UserModelUpdateAppInitializer> userModelUpdateAppInitializerProvider,
      Provider<EventingInitializer> eventingInitializerProvider,
      Provider<OnboardingInitializer> onboardingInitializerProvider,
      Provider<UserCapabilitiesInitializer> userCapabilitiesInitializerProvider,
      Provider<IxrenoInitializer> ixrenoInitializerProvider,
      Provider<NoomcoinInitializer> noomcoinInitializerProvider,
      Provider<FcmInitializer> fcmInitializerProvider,
      Provider<ReadAllTodayArticlesInitializer> readAllTodayArticlesInitializerProvider,
      Provider<MealRemindersMigrationInitializer> mealRemindersMigrationInitializerProvider,
      Provider<MedicationRemindersInitializer> medicationRemindersInitializerProvider,
      Provider<ChatChannelRefreshInitializer> chatChannelRefreshInitializerProvider,
      Provider<NoomcoinReminderInitializer> noomcoinReminderInitializerProvider) {
    // Assignments follow parameter order one to one. Every field is final, so the set of providers
    // is fixed for the life of the factory.
    this.appLifecycleServiceProvider = appLifecycleServiceProvider;
    this.traceFactoryProvider = traceFactoryProvider;
    this.noomEventSharedPropertiesInitializerProvider = noomEventSharedPropertiesInitializerProvider;
    this.actionObserversInitializerProvider = actionObserversInitializerProvider;
    this.curriculumResetInitializerProvider = curriculumResetInitializerProvider;
    this.breadcrumbsInitializerProvider = breadcrumbsInitializerProvider;
    this.facebookAnalyticsInitializerProvider = facebookAnalyticsInitializerProvider;
    this.coachingAppInitializerProvider = coachingAppInitializerProvider;
    this.curriculumAppInitializerProvider = curriculumAppInitializerProvider;
    this.curriculumChangeInitializerProvider = curriculumChangeInitializerProvider;
    this.pedometerInitializerProvider = pedometerInitializerProvider;
    this.readingStreaksInitializerProvider = readingStreaksInitializerProvider;
    this.treatDayRemindersInitializerProvider = treatDayRemindersInitializerProvider;
    this.supportChatInitializerProvider = supportChatInitializerProvider;
    this.moveInitializerProvider = moveInitializerProvider;
    this.authCookieInitializerProvider = authCookieInitializerProvider;
    this.mealPlanNotificationAlarmInitializerProvider = mealPlanNotificationAlarmInitializerProvider;
    this.legacyProgramProgressInitializerProvider = legacyProgramProgressInitializerProvider;
    this.treatDayEarningInitializerProvider = treatDayEarningInitializerProvider;
    this.dynamicCalorieGoalInitializerProvider = dynamicCalorieGoalInitializerProvider;
    this.weeklyInsightsNotificationAlarmInitializerProvider = weeklyInsightsNotificationAlarmInitializerProvider;
    this.programBootInitializerProvider = programBootInitializerProvider;
    this.programChangeAppInitializerProvider = programChangeAppInitializerProvider;
    this.userModelUpdateAppInitializerProvider = userModelUpdateAppInitializerProvider;
    this.eventingInitializerProvider = eventingInitializerProvider;
    this.onboardingInitializerProvider = onboardingInitializerProvider;
    this.userCapabilitiesInitializerProvider = userCapabilitiesInitializerProvider;
    this.ixrenoInitializerProvider = ixrenoInitializerProvider;
    this.noomcoinInitializerProvider = noomcoinInitializerProvider;
    this.fcmInitializerProvider = fcmInitializerProvider;
    this.readAllTodayArticlesInitializerProvider = readAllTodayArticlesInitializerProvider;
    this.mealRemindersMigrationInitializerProvider = mealRemindersMigrationInitializerProvider;
    this.medicationRemindersInitializerProvider = medicationRemindersInitializerProvider;
    this.chatChannelRefreshInitializerProvider = chatChannelRefreshInitializerProvider;
    this.noomcoinReminderInitializerProvider = noomcoinReminderInitializerProvider;
  }

  // Resolves all thirty-five providers left to right, since Java evaluates method arguments in
  // order, then passes the values to loginInitializers. Nothing is kept between calls, so two get
  // calls resolve every provider twice. If one provider throws, the providers after it are not
  // resolved, the module method is not called, and the exception reaches the caller unchanged.
  @Override
  public List<Initializer> get() {
    // The result is returned as is, but a null from the module never gets this far, because the
    // check inside loginInitializers throws first.
    return loginInitializers(appLifecycleServiceProvider.get(), traceFactoryProvider.get(), noomEventSharedPropertiesInitializerProvider.get(), actionObserversInitializerProvider.get(), curriculumResetInitializerProvider.get(), breadcrumbsInitializerProvider.get(), facebookAnalyticsInitializerProvider.get(), coachingAppInitializerProvider.get(), curriculumAppInitializerProvider.get(), curriculumChangeInitializerProvider.get(), pedometerInitializerProvider.get(), readingStreaksInitializerProvider.get(), treatDayRemindersInitializerProvider.get(), supportChatInitializerProvider.get(), moveInitializerProvider.get(), authCookieInitializerProvider.get(), mealPlanNotificationAlarmInitializerProvider.get(), legacyProgramProgressInitializerProvider.get(), treatDayEarningInitializerProvider.get(), dynamicCalorieGoalInitializerProvider.get(), weeklyInsightsNotificationAlarmInitializerProvider.get(), programBootInitializerProvider.get(), programChangeAppInitializerProvider.get(), userModelUpdateAppInitializerProvider.get(), eventingInitializerProvider.get(), onboardingInitializerProvider.get(), userCapabilitiesInitializerProvider.get(), ixrenoInitializerProvider.get(), noomcoinInitializerProvider.get(), fcmInitializerProvider.get(), readAllTodayArticlesInitializerProvider.get(), mealRemindersMigrationInitializerProvider.get(), medicationRemindersInitializerProvider.get(), chatChannelRefreshInitializerProvider.get(), noomcoinReminderInitializerProvider.get());
  }

  // Static entry point equivalent to the constructor. It takes the same thirty-five providers in
  // the same order and adds no logic, so it also resolves nothing.
  public static LoginComponent_LoginModule_LoginInitializersFactory create(
      Provider<AppLifecycleService> appLifecycleServiceProvider,
      Provider<PerformanceTrace.Factory> traceFactoryProvider,
      Provider<NoomEventSharedPropertiesInitializer> noomEventSharedPropertiesInitializerProvider,
      Provider<ActionObserversInitializer> actionObserversInitializerProvider,
      Provider<CurriculumResetInitializer> curriculumResetInitializerProvider,
      Provider<BreadcrumbsInitializer> breadcrumbsInitializerProvider,
      Provider<FacebookAnalyticsInitializer> facebookAnalyticsInitializerProvider,
      Provider<CoachingAppInitializer> coachingAppInitializerProvider,
      Provider<CurriculumAppInitializer> curriculumAppInitializerProvider,
      Provider<CurriculumChangeInitializer> curriculumChangeInitializerProvider,
      Provider<PedometerInitializer> pedometerInitializerProvider,
      Provider<ReadingStreaksInitializer> readingStreaksInitializerProvider,
      Provider<TreatDayRemindersInitializer> treatDayRemindersInitializerProvider,
      Provider<SupportChatInitializer> supportChatInitializerProvider,
      Provider<MoveInitializer> moveInitializerProvider,
      Provider<AuthCookieInitializer> authCookieInitializerProvider,
      Provider<MealPlanNotificationAlarmInitializer> mealPlanNotificationAlarmInitializerProvider,
      Provider<LegacyProgramProgressInitializer> legacyProgramProgressInitializerProvider,
      Provider<TreatDayEarningInitializer> treatDayEarningInitializerProvider,
      Provider<DynamicCalorieGoalInitializer> dynamicCalorieGoalInitializerProvider,
      Provider<WeeklyInsightsNotificationAlarmInitializer> weeklyInsightsNotificationAlarmInitializerProvider,
      Provider<ProgramBootInitializer> programBootInitializerProvider,
      Provider<ProgramChangeAppInitializer> programChangeAppInitializerProvider,
      Provider<UserModelUpdateAppInitializer> userModelUpdateAppInitializerProvider,
      Provider<EventingInitializer> eventingInitializerProvider,
      Provider<OnboardingInitializer> onboardingInitializerProvider,
      Provider<UserCapabilitiesInitializer> userCapabilitiesInitializerProvider,
      Provider<IxrenoInitializer> ixrenoInitializerProvider,
      Provider<NoomcoinInitializer> noomcoinInitializerProvider,
      Provider<FcmInitializer> fcmInitializerProvider,
      Provider<ReadAllTodayArticlesInitializer> readAllTodayArticlesInitializerProvider,
      Provider<MealRemindersMigrationInitializer> mealRemindersMigrationInitializerProvider,
      Provider<MedicationRemindersInitializer> medicationRemindersInitializerProvider,
      Provider<ChatChannelRefreshInitializer> chatChannelRefreshInitializerProvider,
      Provider<NoomcoinReminderInitializer> noomcoinReminderInitializerProvider) {
    // Passes the providers straight through in declaration order. A swapped pair would not
    // compile, because every provider type is distinct.
    return new LoginComponent_LoginModule_LoginInitializersFactory(appLifecycleServiceProvider, traceFactoryProvider, noomEventSharedPropertiesInitializerProvider, actionObserversInitializerProvider, curriculumResetInitializerProvider, breadcrumbsInitializerProvider, facebookAnalyticsInitializerProvider, coachingAppInitializerProvider, curriculumAppInitializerProvider, curriculumChangeInitializerProvider, pedometerInitializerProvider, readingStreaksInitializerProvider, treatDayRemindersInitializerProvider, supportChatInitializerProvider, moveInitializerProvider, authCookieInitializerProvider, mealPlanNotificationAlarmInitializerProvider, legacyProgramProgressInitializerProvider, treatDayEarningInitializerProvider, dynamicCalorieGoalInitializerProvider, weeklyInsightsNotificationAlarmInitializerProvider, programBootInitializerProvider, programChangeAppInitializerProvider, userModelUpdateAppInitializerProvider, eventingInitializerProvider, onboardingInitializerProvider, userCapabilitiesInitializerProvider, ixrenoInitializerProvider, noomcoinInitializerProvider, fcmInitializerProvider, readAllTodayArticlesInitializerProvider, mealRemindersMigrationInitializerProvider, medicationRemindersInitializerProvider, chatChannelRefreshInitializerProvider, noomcoinReminderInitializerProvider);
  }

  // Bridges to the module's provider method with the same argument order. Being static, it lets a
  // caller that already holds the instances build the list without any providers. All thirty-five
  // values pass through untouched, and nothing here checks the arguments, so a null argument
  // reaches the module method as is.
  public static List<Initializer> loginInitializers(AppLifecycleService appLifecycleService,
      PerformanceTrace.Factory traceFactory,
      NoomEventSharedPropertiesInitializer noomEventSharedPropertiesInitializer,
      ActionObserversInitializer actionObserversInitializer,
      CurriculumResetInitializer curriculumResetInitializer,
      BreadcrumbsInitializer breadcrumbsInitializer,
      FacebookAnalyticsInitializer facebookAnalyticsInitializer,
      CoachingAppInitializer coachingAppInitializer,
      CurriculumAppInitializer curriculumAppInitializer,
      CurriculumChangeInitializer curriculumChangeInitializer,
      PedometerInitializer pedometerInitializer,
      ReadingStreaksInitializer readingStreaksInitializer,
      TreatDayRemindersInitializer treatDayRemindersInitializer,
      SupportChatInitializer supportChatInitializer, MoveInitializer moveInitializer,
      AuthCookieInitializer authCookieInitializer,
      MealPlanNotificationAlarmInitializer mealPlanNotificationAlarmInitializer,
      LegacyProgramProgressInitializer legacyProgramProgressInitializer,
      TreatDayEarningInitializer treatDayEarningInitializer,
      DynamicCalorieGoalInitializer dynamicCalorieGoalInitializer,
      WeeklyInsightsNotificationAlarmInitializer weeklyInsightsNotificationAlarmInitializer,
      ProgramBootInitializer programBootInitializer,
      ProgramChangeAppInitializer programChangeAppInitializer,
      UserModelUpdateAppInitializer userModelUpdateAppInitializer,
      EventingInitializer eventingInitializer, OnboardingInitializer onboardingInitializer,
      UserCapabilitiesInitializer userCapabilitiesInitializer,
      IxrenoInitializer ixrenoInitializer, NoomcoinInitializer noomcoinInitializer,
      FcmInitializer fcmInitializer,
      ReadAllTodayArticlesInitializer readAllTodayArticlesInitializer,
      MealRemindersMigrationInitializer mealRemindersMigrationInitializer,
      MedicationRemindersInitializer medicationRemindersInitializer,
      ChatChannelRefreshInitializer chatChannelRefreshInitializer,
      NoomcoinReminderInitializer noomcoinReminderInitializer) {
    // checkNotNullFromProvides returns its argument when it is non-null and throws a
    // NullPointerException otherwise, so this method never returns null, even if the module method
    // does. An empty list passes the check. The module is reached through its static INSTANCE
    // field rather than a module passed in, so the factory holds no module reference of its own.
    return Preconditions.checkNotNullFromProvides(LoginComponent.LoginModule.INSTANCE.loginInitializers(appLifecycleService, traceFactory, noomEventSharedPropertiesInitializer, actionObserversInitializer, curriculumResetInitializer, breadcrumbsInitializer, facebookAnalyticsInitializer, coachingAppInitializer, curriculumAppInitializer, curriculumChangeInitializer, pedometerInitializer, readingStreaksInitializer, treatDayRemindersInitializer, supportChatInitializer, moveInitializer, authCookieInitializer, mealPlanNotificationAlarmInitializer, legacyProgramProgressInitializer, treatDayEarningInitializer, dynamicCalorieGoalInitializer, weeklyInsightsNotificationAlarmInitializer, programBootInitializer, programChangeAppInitializer, userModelUpdateAppInitializer, eventingInitializer, onboardingInitializer, userCapabilitiesInitializer, ixrenoInitializer, noomcoinInitializer, fcmInitializer, readAllTodayArticlesInitializer, mealRemindersMigrationInitializer, medicationRemindersInitializer, chatChannelRefreshInitializer, noomcoinReminderInitializer));
  }
}
