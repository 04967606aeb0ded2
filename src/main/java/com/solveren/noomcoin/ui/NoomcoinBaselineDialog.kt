/*
 * Renders the body of a Noomcoin progress dialog: a coin image at the top, then content chosen by
 * levelStep, with a confetti Lottie overlay on some steps. The Box stacks the Column and the
 * confetti, and because the confetti is declared second it draws over the Column. The
 * useDynamicImage flag chooses which coin renderer receives the earned and animating piece sets.
 * The EarnedPart step shows only the title. EarnedCoin and LevelUp can show an unlock message and,
 * when animate is true, a levels graph.
 */
package com.solveren.noomcoin.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.noomcoin.levels.NoomcoinLevelStep
import com.solveren.noomcoin.levels.NoomcoinLevelStep.EarnedCoin
import com.solveren.noomcoin.levels.NoomcoinLevelStep.EarnedPart
import com.solveren.noomcoin.levels.NoomcoinLevelStep.LevelUp
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun NoomcoinBaselineDialog(
  animate: Boolean,
  @StringRes titleRes: Int,
  allParts: Set<RequirementPiece>,
  earnedParts: Set<RequirementPiece>,
  animatedParts: Set<RequirementPiece>,
  fromLevel: Int,
  toLevel: Int,
  coins: Int,
  @DrawableRes graphIconRes: Int?,
  @StringRes graphTitleRes: Int?,
  @DrawableRes graphImageRes: Int?,
  @StringRes graphMessageRes: Int?,
  levelStep: NoomcoinLevelStep,
  useDynamicImage: Boolean,
  showUnlockMessage: Boolean = false,
) {
  // Center alignment applies to both children, so the confetti overlay is centered over the
  // Column.
  Box(
    contentAlignment = Alignment.Center
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Spacer(modifier = Modifier.height(1.gp))
      // LinkedHashSet(allParts) copies the set and keeps its iteration order, so the dynamic image
      // sees the pieces in the order the caller built them.
      if (useDynamicImage) {
        DynamicNoomcoinImage(
          earnedParts,
          LinkedHashSet(allParts),
          toBeAnimated = animatedParts
        )
      } else {
        NoomcoinIcon(earnedParts = earnedParts, animatingParts = animatedParts)
      }

      Spacer(modifier = Modifier.height(2.5.gp))

      // titleRes is read only in the EarnedPart branch. The graph arguments are read only in the
      // other branch.
      when (levelStep) {
        EarnedPart -> Text(stringResource(titleRes), style = NoomTypography.p2)

        EarnedCoin,
        LevelUp,
          -> {
          // The same flag is also passed to LevelsGraph as showUpcomingTreatDay. Turning on the
          // unlock message therefore also changes the graph.
          if (showUnlockMessage) {
            CenterBoldSpannableText(
              R.string.noomcoin_unlocked_message_part_one,
              R.string.noomcoin_unlocked_message_part_two,
              R.string.noomcoin_unlocked_message_part_three,
              )
            Spacer(modifier = Modifier.height(2.gp))
          }
          // fromLevel, toLevel, coins and the four graph resources only take effect here. They
          // matter only when animate is true and the step is EarnedCoin or LevelUp; in every other
          // case they are ignored.
          if (animate) {
            LevelsGraph(
              fromLevel,
              toLevel,
              coins,
              graphIconRes,
              graphTitleRes,
              graphImageRes,
              graphMessageRes,
              showUpcomingTreatDay = showUnlockMessage
            )
          }
        }
      }
    }

    // This uses the same condition that shows the graph. For example, EarnedPart with animate true
    // shows neither the graph nor the confetti.
    if (animate && levelStep in listOf(LevelUp, EarnedCoin)) {
      // The composition is loaded asynchronously, so its value stays null until the raw resource
      // is parsed, and nothing is drawn until then.
      val compositionResult = rememberLottieComposition(
        LottieCompositionSpec.RawRes(
          com.solveren.common.ui.R.raw.confetti,
        )
      )
      LottieAnimation(
        composition = compositionResult.value
      )
    }
  }
}

// RequirementPiece is a sealed interface with no values(), so the previews list its eight pieces.
private val previewPieces = listOf(
  RequirementPiece.Move,
  RequirementPiece.Share,
  RequirementPiece.Reading,
  RequirementPiece.Stress,
  RequirementPiece.Water,
  RequirementPiece.Meals,
  RequirementPiece.Weight,
  RequirementPiece.Mood,
)

/**
 * With the EarnedPart step, only the title and the coin render. Five of the eight pieces are
 * earned and Reading animates. The graph arguments have no effect.
 */
@Preview
@Composable
private fun NoomcoinBaselineDialogPreview() {
  CompassTheme {
    NoomcoinBaselineDialog(
      true,
      R.string.you_earn_a_part_of_a_noom_coin,
      allParts = previewPieces.toSet(),
      earnedParts = previewPieces.take(5).toSet(),
      animatedParts = setOf(RequirementPiece.Reading),
      0,
      0,
      0,
      R.drawable.arrow_coin_orange,
      R.string.great_job_youll_go_up_one_level_tomorrow,
      null,
      null,
      NoomcoinLevelStep.EarnedPart,
      false
    )
  }
}

/**
 * This matches the first preview except for the title string, so only the text differs.
 */
@Preview
@Composable
private fun NoomcoinRewardDialogCreateRewardPreview() {
  CompassTheme {
    NoomcoinBaselineDialog(
      true,
      R.string.you_earned_a_new_part_of_your_noom_coin,
      allParts = previewPieces.toSet(),
      earnedParts = previewPieces.take(5).toSet(),
      animatedParts = setOf(RequirementPiece.Reading),
      0,
      0,
      0,
      R.drawable.arrow_coin_orange,
      R.string.great_job_youll_go_up_one_level_tomorrow,
      null,
      null,
      NoomcoinLevelStep.EarnedPart,
      false
    )
  }
}

/**
 * The empty sets show the NoomcoinIcon path with no earned or animating pieces, because
 * useDynamicImage is false.
 */
@Preview
@Composable
private fun NoomcoinRewardDialogLegacyPreview() {
  CompassTheme {
    NoomcoinBaselineDialog(
      true,
      R.string.you_earn_a_part_of_a_noom_coin,
      allParts = mutableSetOf(),
      earnedParts = mutableSetOf(),
      animatedParts = setOf(),
      0,
      0,
      0,
      R.drawable.arrow_coin_orange,
      R.string.great_job_youll_go_up_one_level_tomorrow,
      null,
      null,
      NoomcoinLevelStep.EarnedPart,
      false
    )
  }
}

/**
 * This is the empty-set case again, using the alternate title string.
 */
@Preview
@Composable
private fun NoomcoinRewardDialogCreateRewardLegacyPreview() {
  CompassTheme {
    NoomcoinBaselineDialog(
      true,
      R.string.you_earned_a_new_part_of_your_noom_coin,
      allParts = mutableSetOf(),
      earnedParts = mutableSetOf(),
      animatedParts = setOf(),
      0,
      0,
      0,
      R.drawable.arrow_coin_orange,
      R.string.great_job_youll_go_up_one_level_tomorrow,
      null,
      null,
      NoomcoinLevelStep.EarnedPart,
      false
    )
  }
}
