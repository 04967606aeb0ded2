/*
 * Renders a Compose explanation screen about earning Noomcoins: a handle bar, a title, two
 * explanatory paragraphs, a progress area and a single bottom button. The caller supplies the
 * state and a dispatch function. The dispatcher is exposed to descendants through LocalDispatch,
 * and the button sends NoomcoinExplanationAction.CloseDialog through it. The state picks both what
 * fills the progress area (graph or spinner) and which label the button shows. The preview
 * functions render the screen with fixed sample states inside CompassTheme.
 */
package com.solveren.noomcoin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.noomcoin.explanation.NoomcoinExplanationAction
import com.solveren.noomcoin.explanation.NoomcoinExplanationState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BoldThenRegularText
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Composition local for the action dispatcher; NoomcoinRewardsExplanation provides it around its
 * whole Column, so anything composed inside can read it without a parameter.
 */
private val LocalDispatch =
  localDispatchOf<NoomcoinExplanationAction>()

@Composable
fun NoomcoinRewardsExplanation(
  state: NoomcoinExplanationState,
  dispatch: (NoomcoinExplanationAction) -> Unit,
  modifier: Modifier = Modifier,
) = CompositionLocalProvider(
  LocalDispatch provides dispatch,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(
        start = 4.gp,
        top = 2.gp,
        end = 4.gp,
        bottom = 4.gp,
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    DrawerNob()

    Spacer(modifier = Modifier.height(2.gp))

    Text(
      text = stringResource(id = R.string.noomcoin_reward_explanation_title),
      style = NoomTypography.h1,
    )

    Spacer(modifier = Modifier.height(2.gp))

    HowToEarnNoomcoinExplanation()

    Spacer(modifier = Modifier.height(2.gp))

    WhyAreNoomcoinsImportantExplanation()

    Spacer(modifier = Modifier.height(4.gp))

    // The 22.gp minimum height keeps this slot from shrinking to the spinner's size while the
    // state is Loading.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(
          min = 22.gp,
        ),
      contentAlignment = Alignment.Center,
    ) {
      // Only Content and Loading are handled here. Content maps totalEarned to current,
      // totalTarget to goal and rewardProgressionStep to total; in the previews that is 5000,
      // 10000 and 5.
      when (state) {
        is NoomcoinExplanationState.Content -> {
          RewardsGraph(
            current = state.totalEarned,
            goal = state.totalTarget,
            total = state.rewardProgressionStep,
            rewardName = state.rewardName,
          )
        }
        is NoomcoinExplanationState.Loading -> CircularProgressIndicator()
      }
    }

    Spacer(modifier = Modifier.height(3.gp))

    // canReturnToHome is read from the state before the branch, so both Content and Loading must
    // carry it. true selects the return-home label and false the shared close label, but either
    // label dispatches the same CloseDialog action.
    ReturnHomeButton(
      stringResource(
        id = if (state.canReturnToHome) {
          R.string.noomcoin_button_return_home
        } else {
          com.solveren.common.ui.R.string.action_close
        },
      ),
      onClick = remember(dispatch) {
        { dispatch(NoomcoinExplanationAction.CloseDialog) }
      },
    )
  }
}

/**
 * Shows Content with canReturnToHome = false, so the button reads with the close label.
 */
@Preview
@Composable
internal fun NoomcoinRewardsExplanationPreview() {
  CompassTheme {
    NoomcoinRewardsExplanation(
      state = NoomcoinExplanationState.Content(
        totalEarned = 5000,
        totalTarget = 10000,
        rewardProgressionStep = 5,
        canReturnToHome = false,
        rewardName = "Drift congratulator",
      ),
      {},
    )
  }
}

/**
 * Same sample values as the previous preview, but with canReturnToHome = true, which selects the
 * return-home label.
 */
@Preview
@Composable
internal fun NoomcoinRewardsExplanationClosePreview() {
  CompassTheme {
    NoomcoinRewardsExplanation(
      state = NoomcoinExplanationState.Content(
        totalEarned = 5000,
        totalTarget = 10000,
        rewardProgressionStep = 5,
        canReturnToHome = true,
        rewardName = "Drift congratulator",
      ),
      {},
    )
  }
}

/**
 * Shows the spinner in place of the graph, with the close label on the button.
 */
@Preview
@Composable
internal fun NoomcoinRewardsExplanationLoadingPreview() {
  CompassTheme {
    NoomcoinRewardsExplanation(
      state = NoomcoinExplanationState.Loading(canReturnToHome = false),
      {},
    )
  }
}

/**
 * A grey, rounded bar 8.gp wide and 6.dp tall, drawn as a handle at the top of the content.
 */
@Composable
private fun DrawerNob(modifier: Modifier = Modifier) {
  Divider(
    modifier = modifier
      .background(
        color = NoomColor.grey2,
        shape = RoundedCornerShape(1.gp),
      )
      .width(8.gp)
      .height(6.dp),
  )
}

/**
 * Passes two string resources to BoldThenRegularText, part one first and part two second; the
 * importance paragraph below follows the same pattern.
 */
@Composable
private fun HowToEarnNoomcoinExplanation() {
  BoldThenRegularText(
    R.string.noomcoin_reward_explanation_how_to_earn_part_one,
    R.string.noomcoin_reward_explanation_how_to_earn_part_two,
  )
}

@Composable
private fun WhyAreNoomcoinsImportantExplanation() {
  BoldThenRegularText(
    R.string.noomcoin_reward_explanation_importance_part_one,
    R.string.noomcoin_reward_explanation_importance_part_two,
  )
}

/**
 * A full-width PrimaryButton whose text and click handler are decided by the caller.
 */
@Composable
private fun ReturnHomeButton(
  text: String,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  PrimaryButton(
    text = text,
    modifier = modifier
      .fillMaxWidth(),
    onClick = onClick,
  )
}
