/*
 * Shows a screen where the user picks a reading goal from the given choices, each drawn as a radio
 * button below a toolbar, a title and a body text. The screen holds no selection state of its own:
 * the caller passes the selected choice, and a click only sends a SelectReadingGoalChoiceClick
 * action carrying that choice through dispatch. The highlight therefore moves only when the caller
 * recomposes with a new selection. Recommended choices get an uppercase badge, and a preview and a
 * formatting helper complete the file.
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

@Composable
fun UpdateReadingGoalScreen(
  choices: List<OffBoardingChoice.ReadingGoalChoice>,
  dispatch: (KickstartTransitionOut.Action) -> Unit,
  selectedChoice: OffBoardingChoice.ReadingGoalChoice,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Toolbar(dispatch)
    Spacer(modifier = Modifier.height(2.gp))
    Text(
      text = stringResource(R.string.update_reading_goal),
      modifier = Modifier.padding(horizontal = 2.gp),
      style = NoomTypography.h1.copy(color = NoomColor.almostBlack())
    )
    Spacer(modifier = Modifier.height(3.gp))
    Text(
      text = stringResource(R.string.update_reading_goal_body),
      modifier = Modifier.padding(horizontal = 2.gp),
      style = NoomTypography.p1.copy(color = NoomColor.almostBlack())
    )
    Spacer(modifier = Modifier.height(2.gp))
    choices.forEach { item ->
      val isSelected = item == selectedChoice
      val isRecommended = item.isRecommended
      // The lambda is built inside the loop, so each radio button's click captures and dispatches
      // its own item.
      val itemSelectedClick = { dispatch(KickstartTransitionOut.Action.SelectReadingGoalChoiceClick(item)) }

      CompassRadioButton(
        selected = isSelected,
        onClick = itemSelectedClick,
        modifier = Modifier.padding(horizontal = 2.gp)
      ) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.Top
        ) {
          Text(
            text = item.toDisplayString(), style = NoomTypography.p2.copy(
              color = if (isSelected) Color.White else NoomColor.almostBlack()
            )
          )
          // Colors swap with selection. A selected row has a white label and a white badge with
          // lagoon text, while an unselected row has an almost-black label and an avocado badge
          // with white text.
          if (isRecommended) {
            val recommendedString = stringResource(R.string.is_recommended).uppercase()
            Text(
              text = recommendedString,
              modifier = Modifier
                .background(
                  if (isSelected)
                    Color.White
                  else
                    NoomColor.avocado,
                  RoundedCornerShape(3.gp)
                )
                .padding(
                  start = 1.gp,
                  top = 1.dp,
                  end = 1.gp,
                  bottom = 3.dp
                ),
              style = NoomTypography.caption.copy(
                color = if (isSelected)
                  NoomColor.lagoon
                else
                  Color.White
              )
            )
          }
        }
      }
      Spacer(modifier = Modifier.height(1.gp))
    }
    // This weighted spacer takes the Column's leftover height and pushes the next button to the
    // bottom whenever the column's height is bounded.
    Spacer(modifier = Modifier.weight(1f))
    NextButton(dispatch = dispatch)
  }
}

@Composable
@Preview
private fun UpdateReadingGoalScreenPreview() {
  CompassTheme {
    UpdateReadingGoalScreen(
      // A three-to-five-minute and a ten-minute goal, the ten-minute one selected.
      choices = listOf(
        OffBoardingChoice.ReadingGoalChoice(3, 5),
        OffBoardingChoice.ReadingGoalChoice(10, 10),
      ),
      dispatch = {},
      selectedChoice = OffBoardingChoice.ReadingGoalChoice(10, 10),
      modifier = Modifier

    )
  }
}

/**
 * It must be composable because stringResource reads resources during composition; minMinutes and
 * maxMinutes fill the format arguments in that order, so ReadingGoalChoice(3, 5) supplies 3 and
 * then 5.
 */
@Composable
private fun OffBoardingChoice.ReadingGoalChoice.toDisplayString(): String =
  stringResource(
    id = R.string.transition_out_reading_choice,
    minMinutes,
    maxMinutes
  )
