/*
 * Declares the Dagger component that injects AddItemsToMealActivity. The component's graph takes a
 * Context through the builder, and it takes repositories, tables, Moshi, metrics and the session
 * store from a Dependencies object the caller supplies. FoodSearchModule holds provider functions
 * for two food factories. Because these providers are @Singleton, each factory is created at most
 * once per component instance.
 */
package com.solveren.foodlogging.refactor

import android.content.Context
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.FoodDatabaseProvider
import com.solveren.food.lookup.ExistingMealRepo
import com.solveren.food.lookup.FoodSearchRepo
import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.IoSupervisor
import com.squareup.moshi.Moshi
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
@Component(dependencies = [FoodSearchComponent.Dependencies::class])
interface FoodSearchComponent {

    fun inject(addItemsToMealActivity: AddItemsToMealActivity)

    /**
     * Dagger's generated builder requires both dependencies and context to be set before build,
     * and build throws if either is missing.
     */
    @Component.Builder
    interface Builder {
        fun build(): FoodSearchComponent

        fun dependencies(dependencies: Dependencies): Builder

        @BindsInstance
        fun context(context: Context): Builder
    }

    /**
     * Each method here is a binding the component takes from the supplied Dependencies object
     * rather than constructing itself.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun foodSearchRepo(): FoodSearchRepo
        fun adaptiveFoodLoggingRepo(): AdaptiveFoodLoggingRepo
        fun mealLoggingRepo(): MealLoggingRepo
        fun savedMealsRepo(): ExistingMealRepo
        fun foodEntriesTable(): FoodEntriesTable
        fun moshi(): Moshi
        fun mealLoggingMetrics(): MealLoggingMetrics
        fun parameters(): Parameters
        fun mixpanelClient(): MixpanelClient
        fun mealLoggingSessionStore(): MealLoggingSessionStore
    }


    @Module
    interface FoodSearchModule {
        companion object {
            /**
             * Passes FoodColorSystem.PROTEIN directly, whereas displayableFoodEntryFactory takes
             * whatever FoodColorSystem the graph binds, so the two factories can end up with
             * different color systems.
             */
            @Singleton
            @Provides
            fun loggableFoodFactory(
                foodDatabaseProvider: FoodDatabaseProvider,
                foodEntriesTable: FoodEntriesTable,
                foodResources: ResourceAbstraction.FoodResources,
                @IoSupervisor scope: CoroutineScope,
                moshi: Moshi,
            ) = LoggableFoodFactory(
                scope = scope,
                databaseProvider = foodDatabaseProvider,
                foodColorSystem = FoodColorSystem.PROTEIN,
                foodEntriesTable = foodEntriesTable,
                foodResources = foodResources,
                moshi = moshi
            )

            /**
             * DisplayableFoodEntryFactory is called with positional arguments, so this order, with
             * foodColorSystem before foodEntriesTable, must match its constructor.
             */
            @Singleton
            @Provides
            fun displayableFoodEntryFactory(
                context: Context,
                foodDatabaseProvider: FoodDatabaseProvider,
                foodEntriesTable: FoodEntriesTable,
                foodResources: ResourceAbstraction.FoodResources,
                foodColorSystem: FoodColorSystem,
                @IoSupervisor scope: CoroutineScope,
                moshi: Moshi,
            ) = DisplayableFoodEntryFactory(
                context,
                foodDatabaseProvider,
                foodColorSystem,
                foodEntriesTable,
                foodResources,
                scope,
                moshi
            )
        }
    }
}
