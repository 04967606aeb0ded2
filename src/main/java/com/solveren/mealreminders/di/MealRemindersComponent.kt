/*
 * Declares the Dagger graph that injects the meal reminder receiver and the prompt and settings
 * screens. Its objects come from Dependencies, which the host application's component must
 * implement, plus the one binding in Module. The generated builder needs a Dependencies instance
 * before build.
 */
package com.solveren.mealreminders.di

import android.app.AlarmManager
import android.content.SharedPreferences
import com.solveren.android.base.BaseComponent
import com.solveren.di.MealReminderThemesPreferences
import com.solveren.di.MealRemindersPreferences
import com.solveren.mealreminders.MealReminderNotificationIntentFactory
import com.solveren.mealreminders.MealRemindersReceiver
import com.solveren.mealreminders.message.MealRemindersMessageRepo
import com.solveren.mealreminders.prompt.MealReminderPromptActivity
import com.solveren.mealreminders.prompt.MealRemindersPromptRepo
import com.solveren.mealreminders.prompt.MealRemindersPromptRepoImpl
import com.solveren.mealreminders.settings.MealRemindersSettingsActivity
import com.solveren.mealreminders.settings.MealRemindersSettingsRepo
import com.solveren.parameters.Parameters
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.treatday.TreatDayRepo
import com.solveren.usertasks.DayTaskReader
import com.solveren.util.coroutines.Io
import dagger.Binds
import dagger.Component
import kotlinx.coroutines.CoroutineScope

@Component(
    modules = [MealRemindersComponent.Module::class],
    dependencies = [MealRemindersComponent.Dependencies::class],
)
interface MealRemindersComponent {

    fun inject(receiver: MealRemindersReceiver)
    fun inject(activity: MealReminderPromptActivity)
    fun inject(activity: MealRemindersSettingsActivity)

    @dagger.Module
    interface Module {
        // Requests for MealRemindersPromptRepo are served by MealRemindersPromptRepoImpl, which
        // Dagger must be able to construct from this graph.
        @Binds
        fun mealRemindersPromptRepo(impl: MealRemindersPromptRepoImpl): MealRemindersPromptRepo
    }

    /**
     * Each method here is a provision that the host component implements and hands to this graph.
     * Extending BaseComponent.Dependencies adds that interface's provisions too.
     */
    interface Dependencies : BaseComponent.Dependencies {
        @Io
        fun ioScope(): CoroutineScope

        fun parameters(): Parameters
        fun mealRemindersSettingsRepo(): MealRemindersSettingsRepo
        fun alarmManager(): AlarmManager
        fun treatDayRepo(): TreatDayRepo
        fun dayTaskReader(): DayTaskReader
        fun flowEffectRunner(): FlowEffectRunner
        fun mealRemindersMessageRepo(): MealRemindersMessageRepo

        /**
         * Both preferences have the same type, so these two qualifiers keep them apart; without
         * them Dagger would see duplicate bindings.
         */
        @MealRemindersPreferences
        fun mealRemindersPreferences(): SharedPreferences

        @MealReminderThemesPreferences
        fun mealReminderThemesPreferences(): SharedPreferences

        fun mealReminderNotificationIntentFactory(): MealReminderNotificationIntentFactory
    }
}
