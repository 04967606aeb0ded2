/*
 * Turns meal-plan screen actions into new MealPlanState values and pushes repository reads,
 * analytics and navigation into effects built through EffectBuilder. A Load action subscribes to
 * the repository's plan flow, and each emission comes back as a MealPlanLoaded or
 * MealPlanLoadFailed action. The loaded plan then backs week paging, day collapsing and meal-idea
 * selection. The selection handlers return the state unchanged and emit a Navigate action from an
 * effect, and Navigated resets navigationIntent to null. Paging, collapsing and meal-idea
 * selection cast mealPlan to the loaded variant, so they need a MealPlanLoaded to have been
 * reduced first.
 */
package com.solveren.mealplan.state

import com.solveren.foodlogging.feedback.isMealBotEnabled
import com.solveren.mealplan.analytics.MealPlanAnalytics
import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.model.MealPlan
import com.solveren.mealplan.model.MealPlanWeek
import com.solveren.mealplan.repo.MealPlanRepo
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.parameters.Parameters
import com.solveren.recipe.repo.RecipeRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

import kotlinx.coroutines.flow.map

class MealPlanReducer
@Inject
constructor(
    private val mealPlanRepo: MealPlanRepo,
    private val recipeRepo: RecipeRepo,
    val analytics: MealPlanAnalytics,
    private val parameters: Parameters,
    private val channelRepository: ChannelRepository
) : Reducer<MealPlanState, MealPlanAction> {
    override fun EffectBuilder<MealPlanAction>.reduce(
        state: MealPlanState,
        action: MealPlanAction
    ): MealPlanState = when (action) {
        is MealPlanAction.Load -> load(state)
        is MealPlanAction.MealPlanLoaded -> loaded(state, action)
        is MealPlanAction.MealPlanLoadFailed -> state.copy(mealPlan = MealPlanState.Data.Failed)
        is MealPlanAction.NextWeek -> nextWeek(state)
        is MealPlanAction.PreviousWeek -> previousWeek(state)
        is MealPlanAction.ToggleDayCollapseState -> toggleDayCollapse(state, action)
        is MealPlanAction.SelectRecipe -> selectRecipe(state, action)
        is MealPlanAction.SelectMealIdea -> selectMealIdea(state, action)
        is MealPlanAction.AskWelliMealPlanner -> openWelliMealPlanner(state)
        is MealPlanAction.Navigate -> state.copy(navigationIntent = action.navigationIntent)
        // Navigated is matched as a singleton object, not by type; clearing the intent keeps a
        // handled navigation from staying in state.
        MealPlanAction.Navigated -> state.copy(navigationIntent = null)
    }

    // Returns the input state untouched, because results arrive later as actions mapped from each
    // plan the flow emits. NoMealPlan and Error both become MealPlanLoadFailed, which sets
    // mealPlan to Failed.
    private fun EffectBuilder<MealPlanAction>.load(state: MealPlanState): MealPlanState {
        subscribe {
            mealPlanRepo
                .mealPlan()
                .map { plan ->
                    when (plan) {
                        is MealPlan.WeeklyMealPlans -> {
                            MealPlanAction.MealPlanLoaded(
                                weeklyMealPlans = plan.weeklyMealPlans
                            )
                        }
                        is MealPlan.NoMealPlan, is MealPlan.Error -> MealPlanAction.MealPlanLoadFailed
                    }
                }
        }
        return state
    }

    private fun EffectBuilder<MealPlanAction>.loaded(
        state: MealPlanState,
        action: MealPlanAction.MealPlanLoaded
    ): MealPlanState {
        // The selected week starts at the number of weekly plans, so four weeks give
        // MealPlanWeek(4). The Ask Welli entry shows only when the meal bot parameter is on and a
        // channel URL exists, checked once when the plan loads.
        val plan = MealPlanState.Data.MealPlan(
            weeklyMealPlans = action.weeklyMealPlans,
            selectedWeek = MealPlanWeek(action.weeklyMealPlans.size),
            shouldShowAskWelliPlanner = parameters.isMealBotEnabled && channelRepository.mealBotChannelUrl != null
        )
        // Records the starting week in a fire-and-forget effect, so tracking never feeds an action
        // back into the reducer.
        fireAndForget {
            analytics.trackMealPlanOpened(
                week = plan.selectedWeek.value
            )
        }
        return state.copy(
            mealPlan = plan
        )
    }

    // Adds one to the week value and keeps the other plan fields, so week 3 becomes 4. The cast
    // throws if no plan has loaded.
    private fun nextWeek(state: MealPlanState) =
        with((state.mealPlan as MealPlanState.Data.MealPlan)) {
            state.copy(
                mealPlan = this.copy(
                    selectedWeek = MealPlanWeek(selectedWeek.value + 1)
                )
            )
        }

    private fun EffectBuilder<MealPlanAction>.openWelliMealPlanner(state: MealPlanState): MealPlanState {
        val channelUrl = channelRepository.mealBotChannelUrl
        // The tap is tracked directly in the reducer even when no channel URL exists. Navigation
        // is emitted only when a URL is present, and the state is never changed.
        analytics.trackMealbotTapped()
        if (channelUrl != null) {
            single { MealPlanAction.Navigate(NavigationIntent.WelliMealPlanner(channelUrl)) }
        }
        return state
    }

    // Subtracts one from the week value, so week 2 becomes 1. As with nextWeek, the cast needs a
    // loaded plan.
    private fun previousWeek(state: MealPlanState) =
        with((state.mealPlan as MealPlanState.Data.MealPlan)) {
            state.copy(
                mealPlan = this.copy(
                    selectedWeek = MealPlanWeek(selectedWeek.value - 1)
                )
            )
        }

    private fun EffectBuilder<MealPlanAction>.selectMealIdea(
        state: MealPlanState,
        action: MealPlanAction.SelectMealIdea
    ): MealPlanState {
        // The cast and the tracking run inside the effect, so a missing plan fails the effect
        // rather than the reducer. Only Breakfast and Snack are tracked, but every meal type still
        // navigates with the current week.
        single {
            val plan = state.mealPlan as MealPlanState.Data.MealPlan
            when (action.mealType) {
                Meal.MealType.Breakfast -> analytics.trackBreakfastIdeasTapped(plan.selectedWeek.value)
                Meal.MealType.Snack -> analytics.trackSnackIdeasTapped(plan.selectedWeek.value)
                else -> Unit
            }
            MealPlanAction.Navigate(NavigationIntent.MealIdeas(action.mealType, plan.selectedWeek))
        }
        return state
    }

    private fun EffectBuilder<MealPlanAction>.selectRecipe(
        state: MealPlanState,
        action: MealPlanAction.SelectRecipe
    ): MealPlanState {
        single {
            // The lookup runs inside the effect, and this reducer returns the state unchanged.
            // A uuid with no recipe fails the effect rather than navigating nowhere.
            val recipe = checkNotNull(recipeRepo.get(action.recipeUUID)) { "No recipe ${action.recipeUUID}" }
            // Tracking happens only after the recipe is found.
            analytics.trackRecipeTapped(recipe.uuid, recipe.recipeName)
            MealPlanAction.Navigate(NavigationIntent.RecipeDetails(recipe))
        }
        return state
    }

    private fun toggleDayCollapse(
        state: MealPlanState,
        action: MealPlanAction.ToggleDayCollapseState
    ): MealPlanState =
        with((state.mealPlan as MealPlanState.Data.MealPlan)) {
            // Week and day values form the key. A key already present is removed and a new one is
            // added, so toggling week 2 day 3 twice leaves it expanded again.
            val collapseData = CollapseDayData(action.week.value, action.day.value)
            state.copy(
                mealPlan = this.copy(
                    collapsedDays = if (collapseData in collapsedDays) collapsedDays - collapseData else collapsedDays + collapseData
                )
            )
        }
}
