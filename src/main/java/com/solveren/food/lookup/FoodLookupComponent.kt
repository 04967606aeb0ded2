/*
 * Builds the Dagger graph for the food lookup screen. The application context is bound as an
 * instance, and the repositories and services listed in Dependencies come from a parent component.
 * The module adds a portion extractor and adds a tool navigator to a set. The top-level factory
 * casts the Application to ApplicationWithComponent and then casts its component to Dependencies,
 * so either cast throws ClassCastException if the app does not fit. The finished component's one
 * entry point injects FoodLookupActivity.
 */
package com.solveren.food.lookup

import android.app.Application
import android.content.Context
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseComponent
import com.solveren.calorie.CalorieBudgetService
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.macros.repo.MacroBudgetsFeatureFilter
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.parameters.Parameters
import com.solveren.successkit.nav.ToolNavigator
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Component(
    modules = [FoodLookupComponent.FoodLookupModule::class],
    dependencies = [FoodLookupComponent.Dependencies::class]
)
@Singleton
interface FoodLookupComponent {
    /**
     * Extends BaseComponent.Dependencies, so the parent must satisfy that interface too; each
     * function exposes a parent-owned binding to this graph.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun moshi(): Moshi
        fun macroBudgetsRepo(): MacroBudgetsRepo
        fun macroBudgetsFeatureFilter(): MacroBudgetsFeatureFilter
        fun foodLookupRepo(): FoodLookupRepo
        fun calorieBudgetService(): CalorieBudgetService
        fun mealLoggingRepo(): MealLoggingRepo
        fun adaptiveFoodLoggingRepo(): AdaptiveFoodLoggingRepo
        fun foodBudgetColorBreakdownRepo(): FoodBudgetColorBreakdownRepo
        fun parameters(): Parameters
        fun mixpanelClient(): MixpanelClient
        fun savedMealsRepo(): ExistingMealRepo
        fun foodSearchRepo(): FoodSearchRepo
        fun foodSwapsRepo(): FoodSwapsRepo
    }

    @dagger.Module
    interface FoodLookupModule {
        companion object {
            /**
             * Unscoped, so each injection gets a new extractor; the context is the instance bound
             * through the Builder, which the factory below sets to the Application.
             */
            @Provides
            fun foodPortionExtractor(context: Context, moshi: Moshi) =
                FoodPortionExtractor(moshi, context.resources)
        }

        /**
         * Adds this navigator to a Set<ToolNavigator> multibinding instead of binding
         * ToolNavigator directly.
         */
        @Binds
        @IntoSet
        fun foodLookupToolNavigator(impl: FoodLookupToolNavigator): ToolNavigator
    }

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder
        fun dependencies(dependencies: Dependencies): Builder
        fun build(): FoodLookupComponent
    }

    fun inject(foodLookupActivity: FoodLookupActivity)
}

/**
 * Each call builds a separate component, so Singleton-scoped objects are not shared between calls.
 */
fun FoodLookupComponent(application: Application): FoodLookupComponent =
    DaggerFoodLookupComponent
        .builder()
        .context(application)
        .dependencies((application as ApplicationWithComponent<*>).component as FoodLookupComponent.Dependencies)
        .build()
