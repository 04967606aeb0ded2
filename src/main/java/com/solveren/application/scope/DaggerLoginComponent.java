/*
 * Builds the LoginComponent. The Builder takes a LoginComponent.Dependencies object, and build()
 * refuses to proceed until one has been set. LoginComponentImpl then serves every object by asking
 * that Dependencies object and null-checking each returned value. Its one public entry, inject(),
 * fills a LoginScope in two parts. The three fields shared with InitializationScope come straight
 * from Dependencies. The initializer list is assembled on the spot from many initializers fetched
 * from Dependencies plus four that this class constructs itself. Nothing is cached, so each
 * inject() call builds a new list and new constructed initializers.
 */
package com.solveren.application.scope;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.android.base.Initializer;
import com.solveren.fcm.FcmInitializer;
import com.solveren.home.ReadAllTodayArticlesInitializer;
import com.solveren.mealreminders.MealRemindersMigrationInitializer;
import com.solveren.telehealth.reminders.MedicationRemindersInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.List;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerLoginComponent {
  // No instances are created; builder() is the only way in.
  private DaggerLoginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoginComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(LoginComponent.Dependencies dependencies) {
      // checkNotNull throws NullPointerException immediately, so a null dependency is reported at
      // this setter rather than later at build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public LoginComponent build() {
      // If dependencies() was never called, the field is still null and this throws
      // IllegalStateException naming the Dependencies class. Calling dependencies() twice keeps
      // the last value.
      Preconditions.checkBuilderRequirement(dependencies, LoginComponent.Dependencies.class);
      return new LoginComponentImpl(dependencies);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    /**
     * The sole source of every binding. Each method below reads from this object at call time
     * rather than copying its values up front.
     */
    private final LoginComponent.Dependencies dependencies;

    LoginComponentImpl(LoginComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    FcmInitializer fcmInitializer() {
      // checkNotNullFromComponent throws NullPointerException if the Dependencies method returns
      // null. A broken provision method then fails at this call instead of leaving a null inside
      // the initializer.
      return new FcmInitializer(Preconditions.checkNotNullFromComponent(dependencies.fcmTokenService()));
    }

    @CanIgnoreReturnValue
    private LoginScope injectLoginScope(LoginScope instance) {
      InitializationScope_MembersInjector.injectCoroutineScope(instance, Preconditions.checkNotNullFromComponent(dependencies.coroutineScope()));
      InitializationScope_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dependencies.context()));
      InitializationScope_MembersInjector.injectTraceFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.perfTraceFactory()));
      // The list is built eagerly here, not wrapped in a Lazy as it is for ApplicationScope. Every
      // login initializer, including the four constructed below, therefore exists by the time
      // inject returns.
      LoginScope_MembersInjector.injectAppInitializers(instance, loginScopeInitializersListOfInitializer());
      return instance;
    }

    @Override
    public void inject(LoginScope loginScope) {
      injectLoginScope(loginScope);
    }

    MedicationRemindersInitializer medicationRemindersInitializer() {
      // Clock, context, supervisor scope, settings repo and alarm manager are pulled fresh from
      // Dependencies on each call, so two calls give two distinct initializers.
      return new MedicationRemindersInitializer(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.context()), Preconditions.checkNotNullFromComponent(dependencies.supervisorScope()), Preconditions.checkNotNullFromComponent(dependencies.medicationRemindersSettingsRepo()), Preconditions.checkNotNullFromComponent(dependencies.alarmManager()));
    }

    MealRemindersMigrationInitializer mealRemindersMigrationInitializer() {
      return new MealRemindersMigrationInitializer(Preconditions.checkNotNullFromComponent(dependencies.supervisorScope()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.mealReminderSettingsRepo()), Preconditions.checkNotNullFromComponent(dependencies.mealReminderPreferences()), Preconditions.checkNotNullFromComponent(dependencies.calorificSettings()), Preconditions.checkNotNullFromComponent(dependencies.legacyMealReminderSettingsRepo()), Preconditions.checkNotNullFromComponent(dependencies.notificationSettings()));
    }

    ReadAllTodayArticlesInitializer readAllTodayArticlesInitializer() {
      return new ReadAllTodayArticlesInitializer(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.curriculumContentRepo()), Preconditions.checkNotNullFromComponent(dependencies.supervisorScope()), Preconditions.checkNotNullFromComponent(dependencies.allTodayArticlesReadPreferences()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    List<Initializer> loginScopeInitializersListOfInitializer() {
      // Java evaluates the arguments left to right, so the null checks run in that order. The
      // first Dependencies method that returns null stops the list from being built. The four
      // locally built initializers are created in between, in this order: FCM, today's articles,
      // meal-reminder migration, medication reminders. How they are ordered or filtered in the
      // returned list is up to loginInitializers.
      return LoginComponent_LoginModule_LoginInitializersFactory.loginInitializers(Preconditions.checkNotNullFromComponent(dependencies.appLifecycleService()), Preconditions.checkNotNullFromComponent(dependencies.perfTraceFactory()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClientInitializer()), Preconditions.checkNotNullFromComponent(dependencies.actionObserversInitializer()), Preconditions.checkNotNullFromComponent(dependencies.curriculumResetInitializer()), Preconditions.checkNotNullFromComponent(dependencies.breadcrumbsInitializer()), Preconditions.checkNotNullFromComponent(dependencies.facebookAnalyticsInitializer()), Preconditions.checkNotNullFromComponent(dependencies.coachingAppInitializer()), Preconditions.checkNotNullFromComponent(dependencies.curriculumAppInitializer()), Preconditions.checkNotNullFromComponent(dependencies.curriculumChangeInitializer()), Preconditions.checkNotNullFromComponent(dependencies.pedometerInitializer()), Preconditions.checkNotNullFromComponent(dependencies.readingStreaksInitializer()), Preconditions.checkNotNullFromComponent(dependencies.treatDayRemindersInitializer()), Preconditions.checkNotNullFromComponent(dependencies.supportChatInitializer()), Preconditions.checkNotNullFromComponent(dependencies.moveInitializer()), Preconditions.checkNotNullFromComponent(dependencies.authCookieInitializer()), Preconditions.checkNotNullFromComponent(dependencies.mealPlanNotificationAlarmInitializer()), Preconditions.checkNotNullFromComponent(dependencies.legacyProgramProgressInitializer()), Preconditions.checkNotNullFromComponent(dependencies.treatDayEarningInitializer()), Preconditions.checkNotNullFromComponent(dependencies.dynamicCalorieGoalInitializer()), Preconditions.checkNotNullFromComponent(dependencies.weeklyInsightsNotificationAlarmInitializer()), Preconditions.checkNotNullFromComponent(dependencies.programBootInitializer()), Preconditions.checkNotNullFromComponent(dependencies.programChangeAppInitializer()), Preconditions.checkNotNullFromComponent(dependencies.userModelUpdateAppInitializer()), Preconditions.checkNotNullFromComponent(dependencies.eventingInitializer()), Preconditions.checkNotNullFromComponent(dependencies.onboardingInitializer()), Preconditions.checkNotNullFromComponent(dependencies.userCapabilitiesInitializer()), Preconditions.checkNotNullFromComponent(dependencies.ixrenoInitializer()), Preconditions.checkNotNullFromComponent(dependencies.noomcoinInitializer()), fcmInitializer(), readAllTodayArticlesInitializer(), mealRemindersMigrationInitializer(), medicationRemindersInitializer(), Preconditions.checkNotNullFromComponent(dependencies.chatChannelRefreshInitializer()), Preconditions.checkNotNullFromComponent(dependencies.noomcoinReminderInitializer()));
    }
  }
}
