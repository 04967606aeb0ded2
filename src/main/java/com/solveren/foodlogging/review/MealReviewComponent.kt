/*
 * Dagger component that injects MealReviewActivity. Its graph draws on two sources: an Android
 * Context bound as an instance, and a Dependencies object whose provision methods expose the
 * repos, tables, stores and scopes that the parent component owns. The only binding it adds itself
 * maps MealReviewAnalytics to MealReviewAnalyticsImpl, whose constructor is filled from that
 * graph. The builder needs both context and dependencies before build(), and the Dagger-generated
 * build() throws IllegalStateException if either is missing.
 */
package com.solveren.foodlogging.review

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.account.AccessCodeRepo
import com.solveren.android.base.BaseComponent
import com.solveren.android.calorific.database.CalorificSettings
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.calorific.savedmeal.SavedMealsTable
import com.solveren.android.image.ImageStore
import com.solveren.calorie.CalorieBudgetService
import com.solveren.datasync.settings.SettingsTable
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.food.lookup.FoodLoggingStatusStore
import com.solveren.food.lookup.FoodSearchRepo
import com.solveren.food.lookup.IngredientAlternativeStore
import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.foodlogging.FoodLoggingControllerFactory
import com.solveren.foodlogging.recipe.RecipeItemTableProvider
import com.solveren.foodlogging.refactor.MealLoggingSessionStore
import com.solveren.foodlogging.review.repo.CustomFoodNameExtractor
import com.solveren.foodlogging.review.repo.MealReviewPreferences
import com.solveren.foodlogging.review.repo.MealReviewRepo
import com.solveren.foodlogging.review.repo.TooltipRepo
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.IoSupervisor
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import kotlinx.coroutines.CoroutineScope

@Component(dependencies = [MealReviewComponent.Dependencies::class], modules = [MealReviewComponent.MealReviewModule::class])
interface MealReviewComponent {
    fun inject(mealReviewActivity: MealReviewActivity)

    @Component.Builder
    interface Builder {
        // Any class in this graph that asks for a Context receives the instance passed here.
        @BindsInstance
        fun context(context: Context): Builder
        fun dependencies(dependencies: Dependencies): Builder
        fun build(): MealReviewComponent
    }

    /**
     * Dagger can reach parent objects only through these provision methods, so any type this
     * screen injects has to be listed here or in BaseComponent.Dependencies.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun mealLoggingRepo(): MealLoggingRepo
        fun adaptiveFoodLoggingRepo(): AdaptiveFoodLoggingRepo
        fun mealReviewRepo(): MealReviewRepo
        fun customMealNameCreator(): CustomFoodNameExtractor
        fun foodEntriesTable(): FoodEntriesTable
        fun settingsTable(): SettingsTable
        fun foodLoggingControllerFactory(): FoodLoggingControllerFactory
        fun foodSearchRepo(): FoodSearchRepo
        fun foodLoggingStatusStore(): FoodLoggingStatusStore
        /**
         * The qualifier must match the one on the parent's binding; an unqualified
         * DataStore<Preferences> would not resolve to this method.
         */
        @MealReviewPreferences fun mealReviewPreferences(): DataStore<Preferences>
        fun recipeItemTableProvider(): RecipeItemTableProvider
        fun calorificSettings(): CalorificSettings
        fun accessCodeRepo(): AccessCodeRepo
        fun calorieBudgetService(): CalorieBudgetService
        fun tooltipRepo(): TooltipRepo
        fun savedMealsTable(): SavedMealsTable
        fun foodBudgetColorBreakdownRepo(): FoodBudgetColorBreakdownRepo
        fun imageStore(): ImageStore
        fun ingredientAlternativeStore(): IngredientAlternativeStore
        fun mealLoggingSessionStore(): MealLoggingSessionStore
        @IoSupervisor fun ioSupervisorScope(): CoroutineScope
        fun parameters(): Parameters
    }

    @Module
    interface MealReviewModule {
        @Binds
        fun analytics(impl: MealReviewAnalyticsImpl) : MealReviewAnalytics
    }
}
