/*
 * Renders a screen for choosing a calorie goal: a toolbar, a heading, a body paragraph, one radio
 * button per choice, and a next button at the bottom. The screen keeps no state of its own. Each
 * radio click only dispatches SelectCalorieGoalChoiceClick with that choice, so the highlight
 * moves only when the caller recomposes with a new selectedChoice. Toolbar and NextButton receive
 * the same dispatch callback. Each row's label comes from toDisplayString, which reads the
 * choice's own isRecommended flag.
 */
package com.solveren.kickstart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.kickstart.OffBoardingChoice
import com.solveren.kickstart.R
import com.solveren.kickstart.offboarding.KickstartTransitionOut
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassRadioButton

/**
 * Weight for the label column in a row that has no badge.
 */
private const val FULL_WIDTH = 1f
/**
 * Weight for the label column in a row that also shows the badge.
 */
private const val HALF_WIDTH = 0.5f

/**
 * Draws the choices in list order, and each one is highlighted when it is == selectedChoice. If no
 * choice is equal to selectedChoice, none is highlighted. If the list holds equal duplicates, all
 * of them are highlighted. An empty list leaves only the texts and the buttons.
 */
@Composable
fun UpdateCalorieGoalScreen(
    choices: List<OffBoardingChoice.CalorieGoalChoice>,
    dispatch: (KickstartTransitionOut.Action) -> Unit,
    selectedChoice: OffBoardingChoice.CalorieGoalChoice,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Toolbar(dispatch)
        Spacer(Modifier.height(2.gp))
        Text(
            text = stringResource(R.string.update_calorie_goal),
            style = NoomTypography.h1.copy(color = NoomColor.almostBlack()),
            modifier = Modifier.padding(horizontal = 2.gp)
        )
        Spacer(Modifier.height(3.gp))
        Text(
            text = stringResource(R.string.update_calorie_goal_body),
            style = NoomTypography.p1.copy(color = NoomColor.almostBlack()),
            modifier = Modifier.padding(horizontal = 2.gp)
        )
        Spacer(Modifier.height(2.gp))
        choices.forEachIndexed { index, it ->
            val isSelected = it == selectedChoice
            // The second choice carries the "recommended" badge
            val isRecommended = index == 1
            CompassRadioButton(
                isSelected,
                { dispatch(KickstartTransitionOut.Action.SelectCalorieGoalChoiceClick(it)) },
                Modifier.padding(horizontal = 2.gp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label column is weighted, so it takes the row space that remains after
                    // the unweighted badge has been measured.
                    Column(
                        modifier = Modifier.weight(if (isRecommended) HALF_WIDTH else FULL_WIDTH)
                    ) {
                        Text(
                            text = it.toDisplayString(),
                            style = NoomTypography.p2.copy(
                                color = if (isSelected) Color.White else NoomColor.almostBlack()
                            )
                        )
                    }
                    // The badge colours swap with selection: lagoon text on white when selected,
                    // and white text on avocado otherwise.
                    if (isRecommended) {
                        Text(
                            text = stringResource(R.string.is_recommended).uppercase(),
                            style = NoomTypography.caption.copy(color = if (isSelected) NoomColor.lagoon else Color.White),
                            modifier = Modifier
                                .background(
                                    color = if (isSelected) Color.White else NoomColor.avocado,
                                    shape = RoundedCornerShape(3.gp)
                                )
                                .padding(
                                    start = 1.gp,
                                    end = 1.gp,
                                    top = 1.dp,
                                    bottom = 3.dp
                                )
                        )
                    }
                }
            }
            Spacer(Modifier.height(1.gp))
        }
        // A weighted spacer takes up leftover height, which pushes NextButton to the bottom when
        // the column has a bounded height.
        Spacer(Modifier.weight(1f))
        NextButton(dispatch)
    }
}

// The preview offers the two choices of KickstartRepoImpl, the larger one recommended.
private val recommendedCalorieGoalChoice =
    OffBoardingChoice.CalorieGoalChoice(calorieCount = 1320, isRecommended = true)
/**
 * The recommended choice is placed second, at index 1, so it is also the row that gets the badge.
 */
private val availableCalorieGoalChoices =
    listOf(OffBoardingChoice.CalorieGoalChoice(calorieCount = 1200), recommendedCalorieGoalChoice)

/**
 * The dispatch is a no-op, so clicks in the preview change nothing and the recommended choice
 * stays selected.
 */
@Composable
@Preview
private fun UpdateCalorieGoalScreenPreview() {
    CompassTheme {
        UpdateCalorieGoalScreen(
            choices = availableCalorieGoalChoices,
            dispatch = {},
            selectedChoice = recommendedCalorieGoalChoice
        )
    }
}

/**
 * Uses calorieCount as the format argument of one of two resources, for example 1320 with
 * isRecommended true uses the recommended variant. It calls stringResource, so it can only run
 * during composition.
 */
@Composable
private fun OffBoardingChoice.CalorieGoalChoice.toDisplayString(): String = stringResource(
    if (isRecommended) R.string.transition_out_choice_calorie_recommended
    else R.string.transition_out_choice_calorie,
    calorieCount
)
