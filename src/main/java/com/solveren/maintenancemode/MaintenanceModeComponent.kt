/*
 * Builds the dependency graph for the maintenance-mode screens and fills their injected fields.
 * Outside services come in through the Dependencies interface, and the Context is bound on the
 * Builder, and build() needs both. The inner module adds a SharedPreferences qualified with
 * MaintenanceModePreferences and adds MaintenanceModeNotificationCardRepoImpl to the set of
 * NotificationCardProvider. Each activity type listed at the end is injected through its own
 * overload.
 */
package com.solveren.maintenancemode

import android.content.Context
import android.content.SharedPreferences
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.CurriculumLauncher
import com.solveren.android.base.BaseComponent
import com.solveren.android.settings.UserSettings
import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.calorie.CalorieBudgetService
import com.solveren.goal.GoalRepo
import com.solveren.goal.WeightLossGoalService
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.maintenancemode.chooseflow.ChooseMaintenanceModeActivity
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewActivity
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewDataLoader
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightActivity
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightDataLoader
import com.solveren.maintenancemode.settings.MaintenanceModeSettingsActivity
import com.solveren.maintenancemode.settings.maintenancemodedetails.MaintenanceModeDetailsActivity
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsActivity
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo
import com.solveren.sustainabilityphase.WeightGoalAchievedChecker
import com.solveren.usermodel.UserModelService
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Component(
    modules = [
        MaintenanceModeComponent.MaintenanceModeModule::class,
    ],
    dependencies = [
        MaintenanceModeComponent.Dependencies::class
    ]
)
@Singleton
interface MaintenanceModeComponent {

    /**
     * Every method here names an object that the outer graph must supply. Because it extends
     * BaseComponent.Dependencies, the supplier must also satisfy that interface.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun userModelService(): UserModelService
        fun calorieBudgetService(): CalorieBudgetService
        fun calorieAdjustmentService(): CalorieAdjustmentService
        fun goalService(): WeightLossGoalService
        fun userSettings(): UserSettings
        fun goalRepo(): GoalRepo
        fun actionRepo(): ActionRepo
        fun programRepo(): ProgramRepo
        fun journeyInReviewLoader(): JourneyInReviewDataLoader
        fun setNewGoalWeightDataLoader(): SetNewGoalWeightDataLoader
        fun mixpanelClient(): MixpanelClient
        fun curriculumRepo(): CurriculumRepo
        fun curriculumLauncher(): CurriculumLauncher
        fun weightGoalChecker(): WeightGoalAchievedChecker
        fun sustainabilityPhaseRepo(): SustainabilityPhaseRepo
        fun parameters(): Parameters
    }

    /**
     * The generated build() throws if context or dependencies was not set first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance fun context(context: Context): Builder
        fun dependencies(dependencies: MaintenanceModeComponent.Dependencies): Builder

        fun build(): MaintenanceModeComponent
    }

    @Module
    interface MaintenanceModeModule {
        companion object {
            @Provides
            @MaintenanceModePreferences
            fun provideMaintenancePreferences(context: Context): SharedPreferences {
                // Every call asks the Context for the private preferences file named
                // "MaintenanceMode", and Android hands back the same cached instance for that
                // name.
                return context.getSharedPreferences("MaintenanceMode", Context.MODE_PRIVATE)
            }
        }

        @Binds
        @IntoSet
        fun notificationCardProvider(impl: MaintenanceModeNotificationCardRepoImpl): NotificationCardProvider
    }

    /**
     * Overloads are chosen by the argument's static type, so each activity must be passed as its
     * own declared class.
     */
    fun inject(activity: MaintenanceModeDetailsActivity)
    fun inject(activity: WeightLossModeDetailsActivity)
    fun inject(activity: MaintenanceModeSettingsActivity)
    fun inject(setNewGoalWeightActivity: SetNewGoalWeightActivity)
    fun inject(journeyInReviewActivity: JourneyInReviewActivity)
    fun inject(chooseMaintenanceModeActivity: ChooseMaintenanceModeActivity)
}
