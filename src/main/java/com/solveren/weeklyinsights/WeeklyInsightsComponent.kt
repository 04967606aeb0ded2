/*
 * Dagger component that injects WeeklyInsightsReportFragment. Types from the parent graph come in
 * through Dependencies, and Module binds the analytics and repo implementations to their
 * interfaces. Building the component needs a Dependencies instance, since it is declared as a
 * component dependency.
 */
package com.solveren.weeklyinsights

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.foodlogging.fooddatabase.FoodTableProvider
import com.solveren.calorie.CalorieBudgetService
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.system.SystemRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.weeklyinsights.analytics.WeeklyInsightsAnalytics
import com.solveren.weeklyinsights.analytics.WeeklyInsightsAnalyticsImpl
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepo
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepoImpl
import com.solveren.weeklyinsights.service.WeeklyInsightsReportService
import com.solveren.weeklyinsights.ui.WeeklyInsightsReportFragment

import dagger.Binds
import dagger.Component

import kotlinx.coroutines.CoroutineScope

@Component(
    modules = [WeeklyInsightsComponent.Module::class],
    dependencies = [WeeklyInsightsComponent.Dependencies::class]
)
interface WeeklyInsightsComponent {

    /**
     * Each function exposes a parent-provided type to this graph. Dagger checks the graph at
     * compile time, so removing one breaks any binding here that needs it.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun calorieBudgetService(): CalorieBudgetService
        fun flowEffectRunner(): FlowEffectRunner
        fun foodBudgetColorBreakdownRepo(): FoodBudgetColorBreakdownRepo
        fun foodEntriesTable(): FoodEntriesTable
        fun foodTableProvider(): FoodTableProvider

        @IoSupervisor
        fun ioSupervisor(): CoroutineScope

        fun mixpanelClient(): MixpanelClient
        fun parameters(): Parameters
        fun programConfigRepo(): ProgramConfigRepo
        fun programRepo(): ProgramRepo
        fun systemRepo(): SystemRepo
        fun weeklyInsightsReportService(): WeeklyInsightsReportService
    }

    fun inject(weeklyInsightsReportFragment: WeeklyInsightsReportFragment)

    @dagger.Module
    interface Module {

        // @Binds maps an interface to its implementation without a provider body, so the
        // implementation must itself be constructible by Dagger.
        @Binds
        fun analytics(impl: WeeklyInsightsAnalyticsImpl): WeeklyInsightsAnalytics

        @Binds
        fun repo(impl: WeeklyInsightsReportRepoImpl): WeeklyInsightsReportRepo
    }
}
