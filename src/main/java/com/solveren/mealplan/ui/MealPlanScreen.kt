/*
 * Renders the weekly meal plan screen from a view state, showing a loading indicator, an error
 * message or the plan itself. MealPlanScreen places the caller's dispatch callback in a
 * composition local, so nested composables can send MealPlanAction values without passing the
 * callback down each level. WeeklyMealPlan reads that local and wires the week navigator, the
 * optional planner prompt, the meal idea selectors and the per-day sections to actions. Data flows
 * one way: the caller supplies the state, and clicks go back out as dispatched actions.
 */
package com.solveren.mealplan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex

import com.solveren.mealplan.R
import com.solveren.mealplan.state.MealPlanAction
import com.solveren.mealplan.ui.ContentViewState.MealPlanViewState
import com.solveren.mealplan.ui.ContentViewState.MealPlanViewState.MealPlan
import com.solveren.mealplan.ui.components.DailyMealPlanItem
import com.solveren.mealplan.ui.components.MealIdeaSelectorItem
import com.solveren.mealplan.ui.components.WeekNavigator
import com.solveren.mealplan.ui.components.WelliMealPlanner
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.Loading
import com.solveren.ui.compose.Shadow
import com.solveren.ui.compose.localDispatchOf

/**
 * Holds the action callback for this screen's subtree. A value is provided only inside
 * MealPlanScreen, so WeeklyMealPlan must be composed beneath that provider to read the callback
 * the caller passed in.
 */
private val LocalDispatch: ProvidableCompositionLocal<(MealPlanAction) -> Unit> = localDispatchOf<MealPlanAction>()

@Composable
fun MealPlanScreen(
    state: MealPlanViewState,
    dispatch: (MealPlanAction) -> Unit,
) {
    // The callback is provided outside the state branches, so every composable below can read
    // LocalDispatch.current, whichever state is shown.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Box(
            modifier = Modifier.fillMaxSize()
                .background(NoomColor.offWhite),
            contentAlignment = Alignment.TopStart
        ) {
            // Each state variant maps to one body that fills the screen. The Loading branch draws
            // the shared Loading composable, not the state class of the same name.
            when (state) {
                is MealPlanViewState.Loading -> Loading(Modifier.fillMaxSize())

                is MealPlanViewState.MealPlan -> WeeklyMealPlan(
                    modifier = Modifier.fillMaxSize(), plan = state
                )

                is MealPlanViewState.Failed -> FailedScreen()
            }
        }
    }
}

@Composable
private fun FailedScreen() {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(NoomColor.offWhite),
        contentAlignment = Alignment.TopStart
    ) {
        // wrapContentSize plus align(Center) centres the column inside the box, which overrides
        // the box's TopStart content alignment for this child.
        Column(
            modifier = Modifier.wrapContentSize()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each Text centres itself horizontally, which overrides the column's Start alignment.
            // Both texts are loaded from string resources, so their wording depends on the current
            // locale.
            Text(
                text = stringResource(R.string.weekly_meal_plan_error_title),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = NoomTypography.h2.copy(color = NoomColor.almostBlack()),
            )

            Text(
                text = stringResource(R.string.weekly_meal_plan_error_message),
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(top = 1.gp)
                    .padding(horizontal = 4.gp),
                style = NoomTypography.p1.copy(
                    color = NoomColor.grey3,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

@Composable
private fun WeeklyMealPlan(modifier: Modifier = Modifier, plan: MealPlan) {
    // The callback is read once when this composable runs. The click lambdas below capture this
    // value instead of reading the local again.
    val dispatch = LocalDispatch.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WeekNavigator(
            modifier = Modifier.fillMaxWidth(),
            weekNumber = plan.selectedWeek.value,
            navigationViewState = plan.weekNavigation,
            onPreviousClicked = { dispatch(MealPlanAction.PreviousWeek) },
            onNextClicked = { dispatch(MealPlanAction.NextWeek) }
        )

        // The shadow and the list share this Box. zIndex(1f) draws the shadow above the list, so
        // rows appear to slide under the navigator's lower edge as they scroll.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Shadow(
                Modifier.height(0.5.gp)
                    .fillMaxWidth()
                    .zIndex(1f)
            )

            LazyColumn(Modifier.padding(horizontal = 2.gp)) {
                // The planner prompt is an optional first item. When the flag is false, the list
                // starts directly with the meal ideas.
                if (plan.shouldShowAskWelliPlanner) {
                    item {
                        WelliMealPlanner(
                            Modifier.padding(top = 2.gp),
                            onAskWelliClick = { dispatch(MealPlanAction.AskWelliMealPlanner) })
                    }
                }

                // Every item gets the selected week only for display, and its top padding spaces
                // it from the item above.
                items(plan.mealTypeIdeas) { mealType ->
                    MealIdeaSelectorItem(
                        modifier = Modifier.padding(top = 2.gp),
                        week = plan.selectedWeek.value,
                        mealType = mealType
                    ) {
                        // The action carries only the meal type. The week shown in the item is not
                        // sent, so the handler must work out the week on its own if it needs it.
                        dispatch(MealPlanAction.SelectMealIdea(mealType))
                    }
                }

                // A day's collapse toggle is identified by the selected week and the day of the
                // week.
                items(plan.dailyMeals) { day ->
                    DailyMealPlanItem(
                        modifier = Modifier.padding(top = 2.5.gp),
                        state = day,
                        onTitleBarClick = {
                            dispatch(
                                MealPlanAction.ToggleDayCollapseState(
                                    week = plan.selectedWeek,
                                    day = day.day,
                                )
                            )
                        },
                        onMealClick = { dispatch(MealPlanAction.SelectRecipe(it.uuid)) }
                    )
                }
            }
        }
    }
}
