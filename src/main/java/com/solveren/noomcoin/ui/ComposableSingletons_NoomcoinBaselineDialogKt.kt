package com.solveren.noomcoin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.solveren.noomcoin.levels.NoomcoinLevelStep

/**
 * Four NoomcoinBaselineDialog samples: initialStep is EarnedPart or EarnedCoin, each with
 * showTermsDialog off and on.
 */
internal object `ComposableSingletons$NoomcoinBaselineDialogKt` {
  /**
   * Uses the same inputs as the other samples: level 5, started at 5, five days to the next level,
   * and every image and bar text id null.
   */
  internal val `lambda$-1077985920`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1077985920,
      false, @Composable {
      // The same three pieces fill both earned-piece parameters, and unearnedPiecesIds is empty,
      // so no piece is passed as unearned.
      val arr = setOf(RequirementPiece.Reading, RequirementPiece.Meals, RequirementPiece.Weight)
      NoomcoinBaselineDialog(show = true, title = R.string.noomcoin_interstitial_earned,
          earnedPiecesWarningLabelIds = arr, earnedPiecesTooltipIds = arr, unearnedPiecesIds =
          emptySet(), currentLevelNumber = 5, currentLevelStartedAt = 5, daysToNextLevel = 5,
          levelImageResId = null, levelBarTextResId = null, nextLevelImageResId = null,
          nextLevelBarTextResId = null, initialStep = NoomcoinLevelStep.EarnedPart, showTermsDialog
          = false)
  }) as Function2<Composer, Int, Unit>

  internal val `lambda$1559299785`: Function2<Composer, Int, Unit> = composableLambdaInstance(1559299785,
      false, @Composable {
      val arr = setOf(RequirementPiece.Reading, RequirementPiece.Meals, RequirementPiece.Weight)
      // Differs from the previous sample only in setting showTermsDialog to true.
      NoomcoinBaselineDialog(show = true, title = R.string.noomcoin_interstitial_earned,
          earnedPiecesWarningLabelIds = arr, earnedPiecesTooltipIds = arr, unearnedPiecesIds =
          emptySet(), currentLevelNumber = 5, currentLevelStartedAt = 5, daysToNextLevel = 5,
          levelImageResId = null, levelBarTextResId = null, nextLevelImageResId = null,
          nextLevelBarTextResId = null, initialStep = NoomcoinLevelStep.EarnedPart, showTermsDialog
          = true)
  }) as Function2<Composer, Int, Unit>

  internal val `lambda$1597585483`: Function2<Composer, Int, Unit> = composableLambdaInstance(1597585483,
      false, @Composable {
      val arr = setOf(RequirementPiece.Reading, RequirementPiece.Meals, RequirementPiece.Weight)
      // Starts at EarnedCoin instead of EarnedPart, with the terms dialog off.
      NoomcoinBaselineDialog(show = true, title = R.string.noomcoin_interstitial_earned,
          earnedPiecesWarningLabelIds = arr, earnedPiecesTooltipIds = arr, unearnedPiecesIds =
          emptySet(), currentLevelNumber = 5, currentLevelStartedAt = 5, daysToNextLevel = 5,
          levelImageResId = null, levelBarTextResId = null, nextLevelImageResId = null,
          nextLevelBarTextResId = null, initialStep = NoomcoinLevelStep.EarnedCoin,
          showTermsDialog = false)
  }) as Function2<Composer, Int, Unit>

  internal val `lambda$856012244`: Function2<Composer, Int, Unit> = composableLambdaInstance(856012244,
      false, @Composable {
      val arr = setOf(RequirementPiece.Reading, RequirementPiece.Meals, RequirementPiece.Weight)
      // This is the only sample that sets isDismissable, and it does so only together with
      // showTermsDialog = true.
      NoomcoinBaselineDialog(show = true, title = R.string.noomcoin_interstitial_earned,
          earnedPiecesWarningLabelIds = arr, earnedPiecesTooltipIds = arr, unearnedPiecesIds =
          emptySet(), currentLevelNumber = 5, currentLevelStartedAt = 5, daysToNextLevel = 5,
          levelImageResId = null, levelBarTextResId = null, nextLevelImageResId = null,
          nextLevelBarTextResId = null, initialStep = NoomcoinLevelStep.EarnedCoin,
          showTermsDialog = true, isDismissable = true)
  }) as Function2<Composer, Int, Unit>
}
