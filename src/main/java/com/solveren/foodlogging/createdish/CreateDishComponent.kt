/*
 * Defines the Dagger graph that injects the create-dish activity. Shared services come from the
 * application's component through Dependencies, the module binds three repository interfaces to
 * their implementations, and the builder takes a Context instance. The top-level factory function
 * casts the application's component to Dependencies and assembles a new graph on each call.
 */
package com.solveren.foodlogging.createdish

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseComponent
import com.solveren.android.calorific.database.CalorificSettings
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.calorie.CalorieBudgetService
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.lookup.FoodLoggingStatusStore
import com.solveren.food.lookup.FoodSearchRepo
import com.solveren.food.lookup.IngredientAlternativeStore
import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.foodlogging.recipe.RecipeItemTableProvider
import com.solveren.foodlogging.refactor.MealLoggingSessionStore
import com.solveren.foodlogging.review.repo.CustomFoodNameExtractor
import com.solveren.foodlogging.review.repo.CustomFoodTypeNameExtractor
import com.solveren.foodlogging.review.repo.DbMealReviewRepo
import com.solveren.foodlogging.review.repo.MealReviewPreferences
import com.solveren.foodlogging.review.repo.MealReviewRepo
import com.solveren.foodlogging.review.repo.SharedPreferenceTooltipRepo
import com.solveren.foodlogging.review.repo.TooltipRepo
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.IoSupervisor
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import kotlinx.coroutines.CoroutineScope

@Component(dependencies = [CreateDishComponent.Dependencies::class], modules = [CreateDishComponent.CreateDishModule::class])
interface CreateDishComponent {
    /**
     * Each method here exposes one object from the parent component. The factory cast only works
     * if the application's component implements this interface.
     */
    interface Dependencies : BaseComponent.Dependencies {
        /**
         * The qualifier picks the IO supervisor scope binding, not some other CoroutineScope.
         */
        @IoSupervisor
        fun ioSupervisorScope(): CoroutineScope

        @MealReviewPreferences
        fun mealReviewPreferences(): @JvmSuppressWildcards DataStore<Preferences>

        fun ingredientAlternativeStore(): IngredientAlternativeStore

        fun recipeItemTableProvider(): RecipeItemTableProvider

        fun createDishRepo(): CreateDishRepo

        fun foodEntriesTable(): FoodEntriesTable

        fun calorieBudgetService(): CalorieBudgetService

        fun foodLoggingStatusStore(): FoodLoggingStatusStore

        fun foodSearchRepo(): FoodSearchRepo

        fun adaptiveFoodLoggingRepo(): AdaptiveFoodLoggingRepo

        fun calorificSettings(): CalorificSettings

        fun parameters(): Parameters

        fun mealLoggingRepo(): MealLoggingRepo

        fun mealLoggingSessionStore(): MealLoggingSessionStore
    }

    fun inject(createDishActivity: CreateDishActivity)

    @Module
    interface CreateDishModule {
        // @Binds makes Dagger supply DbMealReviewRepo wherever MealReviewRepo is requested. The
        // implementation must itself be constructible from this graph.
        @Binds
        fun mealReviewRepo(impl: DbMealReviewRepo): MealReviewRepo

        @Binds
        fun customMealNameCreator(impl: CustomFoodTypeNameExtractor): CustomFoodNameExtractor

        @Binds
        fun tooltipRepo(impl: SharedPreferenceTooltipRepo): TooltipRepo
    }

    @Component.Builder
    interface Builder {
        fun build(): CreateDishComponent

        /**
         * The factory function passes the Application here as the Context.
         */
        @BindsInstance
        fun context(context: Context): Builder

        /**
         * This is a required component dependency, so Dagger's generated build() throws
         * IllegalStateException if it was never set.
         */
        fun dependencies(dependencies: Dependencies): Builder
    }
}

fun CreateDishComponent(application: Application): CreateDishComponent {
    // Throws ClassCastException if the application is not an ApplicationWithComponent, or if its
    // component does not implement Dependencies.
    val dependencies = (application as ApplicationWithComponent<*>).component as CreateDishComponent.Dependencies
    return DaggerCreateDishComponent.builder()
        .context(application)
        .dependencies(dependencies)
        .build()
}
