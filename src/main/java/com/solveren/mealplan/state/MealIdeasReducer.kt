/*
 * Turns meal-ideas actions into new MealIdeasState values. Load and RecipeSelected keep state as
 * is and register effect blocks that yield follow-up actions (Loaded or LoadingFailed, and
 * Navigate), which other branches here apply. A navigation intent is set by Navigate and cleared
 * by Navigated.
 */
package com.solveren.mealplan.state

import com.solveren.logger.NoomLogger
import com.solveren.mealplan.analytics.MealPlanAnalytics
import com.solveren.mealplan.repo.MealPlanRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class MealIdeasReducer @Inject constructor(
    private val mealPlanRepo: MealPlanRepo,
    private val analytics: MealPlanAnalytics,
) : Reducer<MealIdeasState, MealIdeasAction> {
    override fun EffectBuilder<MealIdeasAction>.reduce(
        state: MealIdeasState,
        action: MealIdeasAction,
    ) =
        when (action) {
            MealIdeasAction.Load ->
                single {
                    // Week and type are read from the state at the time Load is reduced, and a
                    // null first plan becomes LoadingFailed.
                    mealPlanRepo.weeklyMealPlan(state.selectedWeek).first()?.let { mealPlan ->
                        MealIdeasAction.Loaded(
                            mealIdeas = mealPlan.mealIdeas.filter { it.type == state.mealIdeasType },
                        )
                    } ?: MealIdeasAction.LoadingFailed
                }.let {
                    state
                }

            MealIdeasAction.LoadingFailed -> {
                NoomLogger.e("MealIdeas", "Meal plan loading failed")
                // Clearing the list drops ideas left over from any earlier successful load.
                state.copy(mealIdeas = emptyList())
            }

            is MealIdeasAction.Loaded -> {
                state.copy(mealIdeas = action.mealIdeas)
            }

            is MealIdeasAction.RecipeSelected -> {
                single {
                    // Tracking runs inside the effect before the Navigate action is produced.
                    analytics.trackRecipeTapped(action.recipeUuid, action.recipeName)
                    MealIdeasAction.Navigate(
                        navIntent =
                            MealIdeasNavigationIntent.RecipeDetails(recipeUuid = action.recipeUuid)
                    )
                }
                state
            }

            is MealIdeasAction.Navigate -> {
                state.copy(navIntent = action.navIntent)
            }

            MealIdeasAction.Navigated -> {
                // Clearing the intent keeps an already handled navigation from staying in state.
                state.copy(navIntent = null)
            }
        }
}
