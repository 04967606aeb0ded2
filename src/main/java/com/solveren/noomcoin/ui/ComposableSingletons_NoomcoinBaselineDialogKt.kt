/*
 * Keeps four composable lambdas, and each one renders NoomcoinBaselineDialog once with the same
 * fixed data. They differ only in level step, dynamic-image flag and the unlock message. Each is
 * built once with composableLambdaInstance and stored in a field of an internal object, so readers
 * reuse the same instance.
 */
package com.solveren.noomcoin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.solveren.noomcoin.levels.NoomcoinLevelStep

/**
 * All four fields are initialized together on first access to the object, in declaration order.
 */
internal object `ComposableSingletonsNoomcoinBaselineDialogKt` {
  /**
   * EarnedPart step with the static image. Each of the other three lambdas differs from this one
   * in one or two arguments.
   */
  internal val `lambda$-1077985920`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1077985920,
      false, @Composable {
      // The same set is passed as both allParts and earnedParts, so all three pieces count as
      // earned. animatedParts is empty, fromLevel and toLevel are both 5, and every graph resource
      // is null.
      val arr = setOf(RequirementPiece.Reading, RequirementPiece.Meals, RequirementPiece.Weight)
      NoomcoinBaselineDialog(animate = true, titleRes = R.string.noomcoin_interstitial_earned,
          allParts = arr, earnedParts = arr, animatedParts =
          emptySet(), fromLevel = 5, toLevel = 5, coins = 5,
          graphIconRes = null, graphTitleRes = null, graphImageRes = null,
          graphMessageRes = null, levelStep = NoomcoinLevelStep.EarnedPart, useDynamicImage
          = false)
  }) as Function2<Composer, Int, Unit>

  /**
   * Identical to the first lambda except that useDynamicImage is true.
   */
  internal val `lambda$1559299785`: Function2<Composer, Int, Unit> = composableLambdaInstance(1559299785,
      false, @Composable {
      val arr = setOf(RequirementPiece.Reading, RequirementPiece.Meals, RequirementPiece.Weight)
      NoomcoinBaselineDialog(animate = true, titleRes = R.string.noomcoin_interstitial_earned,
          allParts = arr, earnedParts = arr, animatedParts =
          emptySet(), fromLevel = 5, toLevel = 5, coins = 5,
          graphIconRes = null, graphTitleRes = null, graphImageRes = null,
          graphMessageRes = null, levelStep = NoomcoinLevelStep.EarnedPart, useDynamicImage
          = true)
  }) as Function2<Composer, Int, Unit>

  /**
   * Identical to the first lambda except that levelStep is EarnedCoin.
   */
  internal val `lambda$1597585483`: Function2<Composer, Int, Unit> = composableLambdaInstance(1597585483,
      false, @Composable {
      val arr = setOf(RequirementPiece.Reading, RequirementPiece.Meals, RequirementPiece.Weight)
      NoomcoinBaselineDialog(animate = true, titleRes = R.string.noomcoin_interstitial_earned,
          allParts = arr, earnedParts = arr, animatedParts =
          emptySet(), fromLevel = 5, toLevel = 5, coins = 5,
          graphIconRes = null, graphTitleRes = null, graphImageRes = null,
          graphMessageRes = null, levelStep = NoomcoinLevelStep.EarnedCoin,
          useDynamicImage = false)
  }) as Function2<Composer, Int, Unit>

  /**
   * EarnedCoin with the dynamic image. It is the only call here that passes showUnlockMessage =
   * true, so the other three rely on whatever default NoomcoinBaselineDialog declares for it.
   */
  internal val `lambda$856012244`: Function2<Composer, Int, Unit> = composableLambdaInstance(856012244,
      false, @Composable {
      val arr = setOf(RequirementPiece.Reading, RequirementPiece.Meals, RequirementPiece.Weight)
      // This is the only sample that sets isDismissable, and it does so only together with
      // useDynamicImage = true.
      NoomcoinBaselineDialog(animate = true, titleRes = R.string.noomcoin_interstitial_earned,
          allParts = arr, earnedParts = arr, animatedParts =
          emptySet(), fromLevel = 5, toLevel = 5, coins = 5,
          graphIconRes = null, graphTitleRes = null, graphImageRes = null,
          graphMessageRes = null, levelStep = NoomcoinLevelStep.EarnedCoin,
          useDynamicImage = true, showUnlockMessage = true)
  }) as Function2<Composer, Int, Unit>
}
