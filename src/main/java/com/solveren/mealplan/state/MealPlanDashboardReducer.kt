/*
 * Composes the dashboard's reducer from a meal-plan child reducer, a recipe-search child reducer,
 * navigationReducer and a local reducer for dashboard actions. Child actions travel wrapped in
 * MealPlanActions or RecipeSearchActions. Each child registration unwraps them for its reducer,
 * rewraps what the child emits, and copies child state back into MealPlanDashboardState.
 */
package com.solveren.mealplan.state

import com.solveren.recipe.search.state.RecipeSearchAction
import com.solveren.recipe.search.state.RecipeSearchReducer
import com.solveren.recipe.search.state.RecipeSearchState
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import com.solveren.tea.reducers.scope

import javax.inject.Inject

class MealPlanDashboardReducer @Inject constructor(
    private val mealPlanReducer: MealPlanReducer,
    private val recipeSearchReducer: RecipeSearchReducer,
    private val navigationReducer: NavigationReducer,
) : ComposedReducer<
        MealPlanDashboardState,
        MealPlanDashboardAction>({
    /**
     * Any action other than MealPlanActions maps to null, so only wrapped actions reach
     * mealPlanReducer; its new state is copied back into mealPlanState.
     */
    scope<MealPlanDashboardState, MealPlanDashboardAction, MealPlanState, MealPlanAction>(
        toChildState = { state -> state.mealPlanState },
        toParentState = { state, substate -> state.copy(mealPlanState = substate) },
        toChildAction = { action -> (action as? MealPlanDashboardAction.MealPlanActions)?.action },
        toParentAction = { action -> MealPlanDashboardAction.MealPlanActions(action) },
        reducer = mealPlanReducer,
    )

    /**
     * This is the same mapping for recipe search, keyed on RecipeSearchActions and registered
     * through optional.
     */
    optional<MealPlanDashboardState, MealPlanDashboardAction, RecipeSearchState, RecipeSearchAction>(
        toChildState = { state -> state.recipeSearchState },
        toParentState = { state, substate -> state.copy(recipeSearchState = substate) },
        toChildAction = { action -> (action as? MealPlanDashboardAction.RecipeSearchActions)?.action },
        toParentAction = { action -> MealPlanDashboardAction.RecipeSearchActions(action) },
        reducer = recipeSearchReducer,
    )

    append(navigationReducer)

    reducer { state, action ->
        when (action) {
            is MealPlanDashboardAction.Load -> {
                // Start both child features
                single { MealPlanDashboardAction.RecipeSearchActions(RecipeSearchAction.Start) }
                // Both effects are emitted as wrapped dashboard actions, so the mappings above
                // route them to the children; the dashboard state stays unchanged.
                single { MealPlanDashboardAction.MealPlanActions(MealPlanAction.Load) }

                state
            }
            is MealPlanDashboardAction.MealPlanActions -> {
                // The scoped child reducer above already handles these, so there is nothing to
                // change here.
                state
            }
            is MealPlanDashboardAction.RecipeSearchActions -> {
                state
            }
            is MealPlanDashboardAction.SelectTab -> {
                state.copy(selectedTab = action.tab)
            }
            is MealPlanDashboardAction.Navigate -> {
                state.copy(navigationIntent = action.navigationIntent)
            }
            is MealPlanDashboardAction.Navigated -> {
                // Clearing the intent after navigation stops the same intent from being read
                // again.
                state.copy(navigationIntent = null)
            }
        }
    }
})
