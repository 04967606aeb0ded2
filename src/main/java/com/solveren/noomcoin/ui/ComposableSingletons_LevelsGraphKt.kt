/*
 * Builds one composable lambda that stacks eight LevelsGraph calls in a Column, with a Spacer
 * between each pair, to show the graph across a range of balances and level setups. The lambda is
 * made once through composableLambdaInstance and kept in a field of an internal object, so every
 * reader of that field gets the same instance rather than a new lambda. Nothing else is stored or
 * shared, and the cases are fixed literals drawn top to bottom in the order written.
 */
package com.solveren.noomcoin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.gp

/**
 * A Kotlin object is initialized on first access, so the composableLambdaInstance call behind its
 * field runs only once.
 */
internal object `ComposableSingletonsLevelsGraphKt` {
  /**
   * The integer key passed to composableLambdaInstance is the same number that appears in the
   * field name and identifies this lambda group to the Compose runtime, and false is passed as the
   * tracked flag. The result is cast to Function2<Composer, Int, Unit> so it can be invoked with a
   * Composer and an Int.
   */
  internal val `lambda$-1808024253`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1808024253,
      false, @Composable {
      // Cases in order: two at balance 1 against a next-level change of 2 with null next icon and
      // name, the second adding showUpcomingTreatDay; two at balance 1 against 5 with apprentice
      // as the next level, plain and then with the treat day; balances 3, 5 and 5 against that
      // same 5; and last a wizard at balance 201 with both change values 0 and no next level. Top
      // arrangement and Start alignment stack them from the top-left.
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
          content = {
            LevelsGraph(currentCoinBalance = 1, changeToNextLevel = 2, changeToDelineatePreviousAndCurrentLevel = 5,
                backgroundCornerIconRes = R.drawable.img_level_novice,
                currentLevelNameRes = R.string.noomcoin_level_novice,
                backgroundTopRightIconRes = null, nextLevelNameRes = null)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(currentCoinBalance = 1, changeToNextLevel = 2, changeToDelineatePreviousAndCurrentLevel = 5,
                backgroundCornerIconRes = R.drawable.img_level_novice,
                currentLevelNameRes = R.string.noomcoin_level_novice,
                backgroundTopRightIconRes = null, nextLevelNameRes = null, showUpcomingTreatDay = true)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(currentCoinBalance = 1, changeToNextLevel = 5, changeToDelineatePreviousAndCurrentLevel = 5,
                backgroundCornerIconRes = R.drawable.img_level_novice,
                currentLevelNameRes = R.string.noomcoin_level_novice,
                backgroundTopRightIconRes = R.drawable.img_level_apprentice,
                nextLevelNameRes = R.string.noomcoin_level_apprentice)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(currentCoinBalance = 1, changeToNextLevel = 5, changeToDelineatePreviousAndCurrentLevel = 5,
                backgroundCornerIconRes = R.drawable.img_level_novice,
                currentLevelNameRes = R.string.noomcoin_level_novice,
                backgroundTopRightIconRes = R.drawable.img_level_apprentice,
                nextLevelNameRes = R.string.noomcoin_level_apprentice, showUpcomingTreatDay =
                true)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(currentCoinBalance = 3, changeToNextLevel = 5, changeToDelineatePreviousAndCurrentLevel = 5,
                backgroundCornerIconRes = R.drawable.img_level_novice,
                currentLevelNameRes = R.string.noomcoin_level_novice,
                backgroundTopRightIconRes = R.drawable.img_level_apprentice,
                nextLevelNameRes = R.string.noomcoin_level_apprentice)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(currentCoinBalance = 5, changeToNextLevel = 5, changeToDelineatePreviousAndCurrentLevel = 5,
                backgroundCornerIconRes = R.drawable.img_level_novice,
                currentLevelNameRes = R.string.noomcoin_level_novice,
                backgroundTopRightIconRes = R.drawable.img_level_apprentice,
                nextLevelNameRes = R.string.noomcoin_level_apprentice)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(currentCoinBalance = 5, changeToNextLevel = 5, changeToDelineatePreviousAndCurrentLevel = 5,
                backgroundCornerIconRes = R.drawable.img_level_novice,
                currentLevelNameRes = R.string.noomcoin_level_novice,
                backgroundTopRightIconRes = R.drawable.img_level_apprentice,
                nextLevelNameRes = R.string.noomcoin_level_apprentice)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(currentCoinBalance = 201, changeToNextLevel = 0, changeToDelineatePreviousAndCurrentLevel = 0,
                backgroundCornerIconRes = R.drawable.img_level_wizard,
                currentLevelNameRes = R.string.noomcoin_level_wizard,
                backgroundTopRightIconRes = null, nextLevelNameRes = null)
          })
  }) as Function2<Composer, Int, Unit>
}
