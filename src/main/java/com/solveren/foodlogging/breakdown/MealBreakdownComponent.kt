/*
 * Declares the Dagger graph for the meal breakdown activity. A caller builds it by passing a
 * Context and an object that implements Dependencies, then calls build(). Dagger then fills the
 * activity's injected fields from two sources: the app-level objects that Dependencies exposes,
 * and the interface-to-implementation bindings in Module. Context and Dependencies must both be
 * set before build().
 */
package com.solveren.foodlogging.breakdown

import android.app.Application
import android.content.Context

import com.solveren.android.base.BaseComponent
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction
import com.solveren.android.image.ImageStore
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.food.colorsystem.FoodColorSystemRepo
import com.solveren.foodlogging.breakdown.repo.FoodColorBreakdownRepo
import com.solveren.foodlogging.breakdown.repo.FoodColorBreakdownRepoImpl
import com.solveren.foodlogging.breakdown.repo.MealBreakdownRepo
import com.solveren.foodlogging.breakdown.repo.MealBreakdownRepoImpl
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalyticsImpl
import com.solveren.macros.repo.MacroAdjustmentRepo
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramDateProvider
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.CurriculumConfigurationManager
import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.IoSupervisor
import com.squareup.moshi.Moshi

import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.JvmStatic

/**
 * Because Dependencies is listed as a component dependency, each of its provision methods becomes
 * injectable here, alongside the bindings from Module.
 */
@Component(
    modules = [MealBreakdownComponent.Module::class],
    dependencies = [MealBreakdownComponent.Dependencies::class]
)
interface MealBreakdownComponent {
    fun inject(activity: MealBreakdownActivity)

    @Component.Builder
    interface Builder {
        // @BindsInstance makes the passed Context injectable. curriculumConfigurationManager below
        // relies on it.
        @BindsInstance
        fun context(context: Context): Builder
        // The object passed here is the only source inside this graph for the types that
        // Dependencies lists.
        fun dependencies(dependencies: Dependencies): Builder
        fun build(): MealBreakdownComponent
    }

    /**
     * It extends BaseComponent.Dependencies, so the provision methods inherited from there reach
     * this graph too.
     */
    interface Dependencies: BaseComponent.Dependencies {
        fun application(): Application
        fun calorieBudgetService(): CalorieBudgetService
        fun nutritionBudgetRepo(): NutritionBudgetRepo
        fun macroBudgetRepo(): MacroBudgetsRepo
        fun macroAdjustmentRepo(): MacroAdjustmentRepo
        fun programConfigRepo(): ProgramConfigRepo
        fun foodResources(): ResourceAbstraction.FoodResources
        fun parameters(): Parameters
        fun userModelService(): UserModelService
        fun programDateProvider(): ProgramDateProvider
        fun moshi(): Moshi
        @IoSupervisor
        fun ioSupervisor(): CoroutineScope
        fun programRepo(): ProgramRepo
        fun imageStore(): ImageStore
        fun settingsIntentProvider(): SettingsIntentProvider
        fun adaptiveFoodLoggingRepo(): AdaptiveFoodLoggingRepo
        fun foodEntriesTable(): FoodEntriesTable
        fun foodColorSystem(): FoodColorSystem
        fun foodColorSystemRepo(): FoodColorSystemRepo
        fun foodBudgetColorBreakdownRepo(): FoodBudgetColorBreakdownRepo
    }

    @dagger.Module
    interface Module {
        /**
         * When code asks for the interface, Dagger supplies the implementation. It builds that
         * implementation through the implementation's own binding.
         */
        @Binds
        fun caloriesBreakdownScreenStrategyHelper(
            helper: CaloriesBreakdownScreenStrategyHelperImpl
        ): CaloriesBreakdownScreenStrategyHelper

        @Binds
        fun mealBreakdownRepo(repo: MealBreakdownRepoImpl): MealBreakdownRepo

        @Binds
        fun foodColorBreakdownRepo(repo: FoodColorBreakdownRepoImpl): FoodColorBreakdownRepo

        @Binds
        fun calorieBudgetBarAnalytics(
            analytics: CalorieBudgetBarAnalyticsImpl
        ): CalorieBudgetBarAnalytics

        companion object {
            @Provides
            @JvmStatic
            fun curriculumConfigurationManager(context: Context): CurriculumConfigurationManager {
                // The method has no scope annotation, so Dagger calls get(context) each time the
                // manager is requested.
                return CurriculumConfigurationManager.get(context)
            }
        }
    }
}
