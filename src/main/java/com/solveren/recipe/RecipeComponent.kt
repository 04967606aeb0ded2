/*
 * Dagger component that builds the object graph for the recipe search and details screens. Objects
 * made outside this graph arrive through the Dependencies interface, and Module binds concrete
 * classes to the interfaces the screens ask for. An object implementing Dependencies is handed to
 * the component when it is created. Only after that does calling inject on an activity fill in its
 * injected members.
 */
package com.solveren.recipe

import android.app.Application
import android.content.Context
import com.solveren.android.base.BaseComponent
import com.solveren.android.calorific.receipe.favorite.RecipeFavoritesTable
import com.solveren.android.image.ImageStore
import com.solveren.calorie.CalorieBudgetService
import com.solveren.food.FoodDatabaseProvider
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.parameters.Parameters
import com.solveren.recipe.details.ui.RecipeDetailsActivity
import com.solveren.recipe.repo.RecipeRepo
import com.solveren.recipe.search.AvailableFilterProvider
import com.solveren.recipe.search.AvailableFilterProviderImpl
import com.solveren.recipe.search.RecipeToolNavigator
import com.solveren.recipe.search.ui.RecipeSearchActivity
import com.solveren.successkit.nav.ToolNavigator
import com.solveren.util.coroutines.IoSupervisor
import dagger.Binds
import dagger.Component
import dagger.multibindings.IntoSet
import kotlinx.coroutines.CoroutineScope

@Component(dependencies = [RecipeComponent.Dependencies::class], modules = [RecipeComponent.Module::class])
interface RecipeComponent {

    /**
     * Fills the activity's injected members from this graph. Those members stay unset until this
     * is called.
     */
    fun inject(recipeSearchActivity: RecipeSearchActivity)
    fun inject(recipeDetailsActivity: RecipeDetailsActivity)

    @dagger.Module
    interface Module {
        // @IntoSet adds RecipeToolNavigator to a multibound set of ToolNavigator. Other
        // contributions to that set sit alongside it rather than clash.
        @Binds
        @IntoSet
        fun recipeToolNavigator(impl: RecipeToolNavigator): ToolNavigator

        // Consumers depend on the interface while the graph supplies AvailableFilterProviderImpl.
        @Binds
        fun availableFilterRepo(impl: AvailableFilterProviderImpl): AvailableFilterProvider
    }

    /**
     * Each provision method here is this graph's only source for its type.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun setApplication(application: Application)
        fun getApplication(): Application

        fun calorieBudgetService(): CalorieBudgetService
        fun foodColorSystem(): FoodColorSystem
        fun foodDatabaseProvider(): FoodDatabaseProvider
        fun imageStore(): ImageStore
        fun parameters(): Parameters
        fun recipeRepo(): RecipeRepo
        fun recipeFavoritesTable(): RecipeFavoritesTable
        fun context(): Context

        @IoSupervisor
        fun ioSupervisor(): CoroutineScope
    }


}
