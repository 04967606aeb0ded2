/*
 * Singleton-scoped Dagger component that builds the object graph for the calorie settings screen
 * and injects it into the activity. It takes an Android Context, bound directly, and a
 * Dependencies object that supplies services, repos and settings from an outer graph. Both must be
 * handed to the Builder before build(). Anything else the screen needs has to come from
 * constructor injection inside this graph.
 */
package com.solveren.caloriesettings

import android.content.Context
import com.solveren.android.base.BaseComponent
import com.solveren.android.settings.UserSettings
import com.solveren.bodyscan.data.BodyScanPreferencesRepo
import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.calorie.CalorieBudgetConfigurationRepo
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.DynamicCalorieGoalSettingRepo
import com.solveren.goal.DefaultWeightLossProvider
import com.solveren.goal.WeightLossGoalService
import com.solveren.parameters.Parameters
import com.solveren.program.internal.FreemiumUserService
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo
import com.solveren.userappstatus.UserAppStatusRepository
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [CalorieSettingsComponent.Dependencies::class],
)
interface CalorieSettingsComponent {

    fun inject(calorieSettingsActivity: CalorieSettingsActivity)

    @Component.Builder
    interface Builder {
        // Binds the given Context instance as-is, so it can be injected wherever a Context is
        // requested.
        @BindsInstance
        fun context(context: Context): Builder

        fun dependencies(dependencies: Dependencies): Builder

        fun build(): CalorieSettingsComponent
    }

    /**
     * Provision methods that the parent graph implements; Dagger treats each return type as a
     * binding available inside this component.
     */
    interface Dependencies : BaseComponent.Dependencies {

        fun goalService(): WeightLossGoalService

        fun userSettings(): UserSettings

        fun parameters(): Parameters

        fun getGender(): GetGender

        fun sustainabilityPhaseRepo(): SustainabilityPhaseRepo

        fun activityLevelRepo(): DynamicCalorieGoalSettingRepo

        fun bodyScanPreferencesRepo(): BodyScanPreferencesRepo

        fun defaultWeightLossProvider(): DefaultWeightLossProvider

        fun calorieAdjustmentService(): CalorieAdjustmentService

        fun calorieBudgetService(): CalorieBudgetService

        fun calorieBudgetConfigurationRepo(): CalorieBudgetConfigurationRepo

        fun userAppStatusRepository(): UserAppStatusRepository

        fun freemiumUserService(): FreemiumUserService
    }
}
