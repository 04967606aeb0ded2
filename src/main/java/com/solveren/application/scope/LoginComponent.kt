/*
 * Declares the Dagger graph behind LoginScope. Dependencies supplies app-level objects as
 * bindings. LoginModule turns them into one ordered List<Initializer> tagged
 * @LoginScopeInitializers, and inject(LoginScope) writes that list into
 * LoginScope.appInitializers. Data flows from a Dependencies implementation, through its provision
 * methods, into the parameters of loginInitializers, and out as a single list. A few entries are
 * wrapped with tracing or scopeTo before they are added. Every parameter type must either be
 * exposed by Dependencies or be buildable by Dagger, or the graph fails to compile.
 */
package com.solveren.application.scope

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences

import androidx.work.WorkManager

import com.solveren.account.AuthCookieInitializer
import com.solveren.analytics.NoomEventSharedPropertiesInitializer
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.Initializer
import com.solveren.android.base.LoginScopeInitializers
import com.solveren.android.base.scopeTo
import com.solveren.android.base.tracing
import com.solveren.android.calorific.database.CalorificSettings
import com.solveren.android.calorific.notifications.NotificationSettings
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.calorie.DynamicCalorieGoalInitializer
import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.di.AllTodayArticlesReadPreferences
import com.solveren.di.MealRemindersPreferences
import com.solveren.eventing.EventingInitializer
import com.solveren.fcm.FcmInitializer
import com.solveren.fcm.FcmTokenService
import com.solveren.home.ReadAllTodayArticlesInitializer
import com.solveren.mealplan.notification.MealPlanNotificationAlarmInitializer
import com.solveren.mealreminders.MealRemindersMigrationInitializer
import com.solveren.mealreminders.settings.LegacyMealRemindersSettingsRepo
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo
import com.solveren.messaging.sendbird.ChatChannelRefreshInitializer
import com.solveren.messaging.sendbird.user.ChatUserRepository
import com.solveren.move.MoveInitializer
import com.solveren.noomcoin.NoomcoinInitializer
import com.solveren.noomcoin.reminder.NoomcoinReminderInitializer
import com.solveren.nx1.OnboardingInitializer
import com.solveren.parameters.Parameters
import com.solveren.perf.PerformanceTrace
import com.solveren.program.ProgramBootInitializer
import com.solveren.programprogress.initializers.LegacyProgramProgressInitializer
import com.solveren.repository.curriculum.ActionObserversInitializer
import com.solveren.repository.curriculum.CurriculumResetInitializer
import com.solveren.service.analytics.BreadcrumbsInitializer
import com.solveren.service.analytics.FacebookAnalyticsInitializer
import com.solveren.service.coaching.CoachingAppInitializer
import com.solveren.service.curriculum.CurriculumAppInitializer
import com.solveren.service.curriculum.CurriculumChangeInitializer
import com.solveren.service.pedometer.PedometerInitializer
import com.solveren.service.program.ProgramChangeAppInitializer
import com.solveren.service.readingstreaks.ReadingStreaksInitializer
import com.solveren.service.treatday.TreatDayRemindersInitializer
import com.solveren.support.SupportChatInitializer
import com.solveren.supportchat.ixreno.IxrenoInitializer
import com.solveren.system.Clock
import com.solveren.telehealth.reminders.MedicationRemindersInitializer
import com.solveren.telehealth.reminders.MedicationRemindersSettingsRepo
import com.solveren.treatday.TreatDayEarningInitializer
import com.solveren.ui.usertools.UserCapabilitiesInitializer
import com.solveren.usermodel.UserModelUpdateAppInitializer
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.MainSupervisor
import com.solveren.weeklyinsights.notification.WeeklyInsightsNotificationAlarmInitializer

import dagger.Component
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

/**
 * Dagger generates DaggerLoginComponent from this interface. Because it declares a component
 * dependency, the generated builder's dependencies(...) setter must be called before build(), as
 * LoginScope does. If it is not, build() throws instead of returning a half-wired component.
 */
@Component(
    dependencies = [
        LoginComponent.Dependencies::class,
    ],
    modules = [
        LoginComponent.LoginModule::class,
    ],
)
@Suppress("LongParameterList")
interface LoginComponent {
    fun inject(loginScope: LoginScope)

    /**
     * Each provision method here becomes a binding in this graph. loginInitializers, and any
     * injectable constructor Dagger builds for it, can take these types as parameters. If a method
     * is removed, its type must then be bound some other way, or compilation fails.
     */
    interface Dependencies {
        fun clock(): Clock

        // Two CoroutineScope bindings can coexist only because the @MainSupervisor and
        // @IoSupervisor qualifiers tell them apart. A consumer must carry the same qualifier to
        // receive the matching scope, and an unqualified CoroutineScope request has no binding
        // here.
        @MainSupervisor
        fun coroutineScope(): CoroutineScope
        @IoSupervisor
        fun supervisorScope(): CoroutineScope

        fun curriculumResetInitializer(): CurriculumResetInitializer
        fun actionObserversInitializer(): ActionObserversInitializer
        fun ixrenoInitializer(): IxrenoInitializer
        fun breadcrumbsInitializer(): BreadcrumbsInitializer
        fun facebookAnalyticsInitializer(): FacebookAnalyticsInitializer
        fun coachingAppInitializer(): CoachingAppInitializer
        fun curriculumAppInitializer(): CurriculumAppInitializer
        fun curriculumChangeInitializer(): CurriculumChangeInitializer

        fun parameters(): Parameters

        fun pedometerInitializer(): PedometerInitializer
        fun readingStreaksInitializer(): ReadingStreaksInitializer
        fun treatDayRemindersInitializer(): TreatDayRemindersInitializer
        fun supportChatInitializer(): SupportChatInitializer
        fun moveInitializer(): MoveInitializer
        fun authCookieInitializer(): AuthCookieInitializer
        fun mealPlanNotificationAlarmInitializer(): MealPlanNotificationAlarmInitializer
        fun legacyProgramProgressInitializer(): LegacyProgramProgressInitializer
        fun treatDayEarningInitializer(): TreatDayEarningInitializer
        fun dynamicCalorieGoalInitializer(): DynamicCalorieGoalInitializer
        fun weeklyInsightsNotificationAlarmInitializer(): WeeklyInsightsNotificationAlarmInitializer
        fun programChangeAppInitializer(): ProgramChangeAppInitializer
        fun userModelUpdateAppInitializer(): UserModelUpdateAppInitializer
        fun eventingInitializer(): EventingInitializer

        // Two SharedPreferences bindings are kept apart by qualifiers in the same way as the
        // coroutine scopes: @AllTodayArticlesReadPreferences here and @MealRemindersPreferences
        // below.
        @AllTodayArticlesReadPreferences
        fun allTodayArticlesReadPreferences(): SharedPreferences

        fun calorificSettings(): CalorificSettings
        fun notificationSettings(): NotificationSettings

        @MealRemindersPreferences
        fun mealReminderPreferences(): SharedPreferences

        fun curriculumContentRepo(): CurriculumContentRepo
        fun programBootInitializer(): ProgramBootInitializer
        fun onboardingInitializer(): OnboardingInitializer
        fun userCapabilitiesInitializer(): UserCapabilitiesInitializer
        fun noomcoinInitializer(): NoomcoinInitializer
        fun fcmTokenService(): FcmTokenService
        fun workManager(): WorkManager
        fun medicationRemindersSettingsRepo(): MedicationRemindersSettingsRepo
        fun chatUserRepository(): ChatUserRepository
        fun chatChannelRefreshInitializer(): ChatChannelRefreshInitializer
        fun appLifecycleService(): AppLifecycleService

        fun internalAnalyticsClientInitializer(): NoomEventSharedPropertiesInitializer
        fun internalAnalyticsClient(): InternalAnalyticsClient

        fun noomcoinReminderInitializer(): NoomcoinReminderInitializer
        fun alarmManager(): AlarmManager
        fun perfTraceFactory(): PerformanceTrace.Factory
        fun context(): Context
        fun mealReminderSettingsRepo(): MealRemindersSettingsRepo
        fun legacyMealReminderSettingsRepo(): LegacyMealRemindersSettingsRepo
    }

    @Module
    object LoginModule {
        @LoginScopeInitializers
        @Provides
        @Suppress("LongParameterList")
        @JvmName("loginInitializers") internal fun loginInitializers(
            appLifecycleService: AppLifecycleService,
            traceFactory: PerformanceTrace.Factory,
            noomEventSharedPropertiesInitializer: NoomEventSharedPropertiesInitializer,
            actionObserversInitializer: ActionObserversInitializer,
            curriculumResetInitializer: CurriculumResetInitializer,
            breadcrumbsInitializer: BreadcrumbsInitializer,
            facebookAnalyticsInitializer: FacebookAnalyticsInitializer,
            coachingAppInitializer: CoachingAppInitializer,
            curriculumAppInitializer: CurriculumAppInitializer,
            curriculumChangeInitializer: CurriculumChangeInitializer,
            pedometerInitializer: PedometerInitializer,
            readingStreaksInitializer: ReadingStreaksInitializer,
            treatDayRemindersInitializer: TreatDayRemindersInitializer,
            supportChatInitializer: SupportChatInitializer,
            moveInitializer: MoveInitializer,
            authCookieInitializer: AuthCookieInitializer,
            mealPlanNotificationAlarmInitializer: MealPlanNotificationAlarmInitializer,
            legacyProgramProgressInitializer: LegacyProgramProgressInitializer,
            treatDayEarningInitializer: TreatDayEarningInitializer,
            dynamicCalorieGoalInitializer: DynamicCalorieGoalInitializer,
            weeklyInsightsNotificationAlarmInitializer: WeeklyInsightsNotificationAlarmInitializer,
            programBootInitializer: ProgramBootInitializer,
            programChangeAppInitializer: ProgramChangeAppInitializer,
            userModelUpdateAppInitializer: UserModelUpdateAppInitializer,
            eventingInitializer: EventingInitializer,
            onboardingInitializer: OnboardingInitializer,
            userCapabilitiesInitializer: UserCapabilitiesInitializer,
            ixrenoInitializer: IxrenoInitializer,
            noomcoinInitializer: NoomcoinInitializer,
            fcmInitializer: FcmInitializer,
            readAllTodayArticlesInitializer: ReadAllTodayArticlesInitializer,
            mealRemindersMigrationInitializer: MealRemindersMigrationInitializer,
            medicationRemindersInitializer: MedicationRemindersInitializer,
            chatChannelRefreshInitializer: ChatChannelRefreshInitializer,
            noomcoinReminderInitializer: NoomcoinReminderInitializer,
        ): List<Initializer> {
            // buildList keeps insertion order. Any consumer that iterates the result therefore
            // sees programBootInitializer first and noomcoinReminderInitializer last. Moving an
            // add line changes only that position; the order of the parameters above has no effect
            // on the list.
            return buildList {
                // programBootInitializer is declared well down the parameter list but added first,
                // which shows that list position is set only by these add calls.
                add(programBootInitializer)
                add(actionObserversInitializer)
                // The value stored is whatever tracing(traceFactory) returns, which must itself be
                // an Initializer. Only this entry and eventingInitializer use the trace factory,
                // so no other entry receives it.
                add(facebookAnalyticsInitializer.tracing(traceFactory))
                add(noomEventSharedPropertiesInitializer)
                add(curriculumResetInitializer)
                add(breadcrumbsInitializer)
                add(coachingAppInitializer)
                add(curriculumAppInitializer)
                add(curriculumChangeInitializer)
                add(programChangeAppInitializer)
                add(pedometerInitializer)
                // The value stored is the result of scopeTo(appLifecycleService) rather than the
                // raw initializer. The same wrapping is applied to moveInitializer and
                // legacyProgramProgressInitializer, and to no other entry.
                add(readingStreaksInitializer.scopeTo(appLifecycleService))
                add(treatDayRemindersInitializer)
                add(supportChatInitializer)
                add(ixrenoInitializer)
                add(moveInitializer.scopeTo(appLifecycleService))
                add(authCookieInitializer)
                add(mealPlanNotificationAlarmInitializer)
                add(legacyProgramProgressInitializer.scopeTo(appLifecycleService))
                add(treatDayEarningInitializer)
                add(dynamicCalorieGoalInitializer)
                add(weeklyInsightsNotificationAlarmInitializer)
                add(userModelUpdateAppInitializer)
                add(eventingInitializer.tracing(traceFactory))
                add(onboardingInitializer)
                add(userCapabilitiesInitializer)
                add(noomcoinInitializer)
                // FcmInitializer, MealRemindersMigrationInitializer and
                // MedicationRemindersInitializer are not exposed by Dependencies. Dagger must
                // therefore build them from their own injectable constructors, using bindings in
                // this graph; if any of them loses that constructor, the graph no longer compiles.
                add(fcmInitializer)
                add(mealRemindersMigrationInitializer)
                add(medicationRemindersInitializer)
                add(chatChannelRefreshInitializer)
                add(noomcoinReminderInitializer)
            }
        }
    }
}
