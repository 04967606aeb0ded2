/*
 * Turns navigation requests from the recipe search and meal plan child features into
 * dashboard-level navigation effects, and never changes state. reduce unwraps each wrapped child
 * action, and only a Navigate variant reaches a handler. Each handler queues two effects on the
 * shared EffectBuilder: a Navigated action wrapped back for the child feature, then a dashboard
 * Navigate carrying the mapped intent.
 */
package com.solveren.mealplan.state

import com.solveren.recipe.search.state.RecipeSearchAction
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class NavigationReducer @Inject constructor() :
    Reducer<MealPlanDashboardState, MealPlanDashboardAction> {

    /**
     * Both checks run on every action; any action that is not a wrapped Navigate falls through
     * both and emits nothing.
     */
    override fun EffectBuilder<MealPlanDashboardAction>.reduce(
        state: MealPlanDashboardState,
        action: MealPlanDashboardAction,
    ): MealPlanDashboardState {
        (action as? MealPlanDashboardAction.RecipeSearchActions)
            ?.action
            ?.let { it as? RecipeSearchAction.Navigate }
            ?.let { handleRecipeSearchNavigation(this, it) }

        (action as? MealPlanDashboardAction.MealPlanActions)
            ?.action
            ?.let { it as? MealPlanAction.Navigate }
            ?.let { handleMealPlanNavigation(this, it) }


        // Navigation only emits effects; the state stays unchanged.
        return state
    }

    private fun handleMealPlanNavigation(
        effectBuilder: EffectBuilder<MealPlanDashboardAction>,
        action: MealPlanAction.Navigate
    ) {
        // Reports Navigated back to the meal plan feature before the dashboard Navigate is queued.
        effectBuilder.single { MealPlanDashboardAction.MealPlanActions(MealPlanAction.Navigated) }
        effectBuilder.single {
            // Each meal plan intent maps to the dashboard intent of the same name, with its fields
            // copied unchanged.
            MealPlanDashboardAction.Navigate(
                when (val it = action.navigationIntent) {
                    is NavigationIntent.RecipeDetails -> DashboardNavigationIntent.RecipeDetails(
                        recipe = it.recipe,
                    )

                    is NavigationIntent.MealIdeas -> DashboardNavigationIntent.MealIdeas(
                        mealType = it.mealType,
                        selectedWeek = it.selectedWeek,
                    )

                    is NavigationIntent.WelliMealPlanner -> DashboardNavigationIntent.WelliMealPlanner(
                        channelUrl = it.channelUrl,
                    )
                },
            )
        }
    }


    private fun handleRecipeSearchNavigation(
        effectBuilder: EffectBuilder<MealPlanDashboardAction>,
        action: RecipeSearchAction.Navigate
    ) {
        // Same two-step pattern as the meal plan handler, using the recipe search wrapper.
        effectBuilder.single { MealPlanDashboardAction.RecipeSearchActions(RecipeSearchAction.Navigated) }
        effectBuilder.single {
            MealPlanDashboardAction.Navigate(
                when (val it = action.navigationIntent) {
                    is com.solveren.recipe.search.state.NavigationIntent.RecipeDetails -> DashboardNavigationIntent.RecipeDetails(
                        recipe = it.recipe,
                    )

                    is com.solveren.recipe.search.state.NavigationIntent.Back -> DashboardNavigationIntent.Close
                },
            )
        }
    }
}
