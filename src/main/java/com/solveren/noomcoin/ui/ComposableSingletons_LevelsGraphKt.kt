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
 * Holds the LevelsGraph sample as one composable lambda instance in an object, so the same
 * instance is reused rather than rebuilt on each composition.
 */
internal object `ComposableSingletons$LevelsGraphKt` {
  /**
   * The first argument is the lambda's key for the Compose runtime. It repeats the number in the
   * property name, so change both together.
   */
  internal val `lambda$-1808024253`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1808024253,
      false, @Composable {
      // Stacks eight LevelsGraph states top to bottom, with a 1.gp spacer between each pair. They
      // cover a level with no next level (null next ids), the same with hideDaysToNextLevel set, a
      // next level with and without days hidden, levelNumber 3 and 5 against currentLevelStartedAt
      // 5, and level 201 with a zero start and zero days left.
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
          content = {
            LevelsGraph(levelNumber = 1, currentLevelStartedAt = 2, daysToNextLevel = 5,
                levelImageResId = R.drawable.img_level_novice,
                levelBarTextResId = R.string.noomcoin_level_novice,
                nextLevelImageResId = null, nextLevelBarTextResId = null)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(levelNumber = 1, currentLevelStartedAt = 2, daysToNextLevel = 5,
                levelImageResId = R.drawable.img_level_novice,
                levelBarTextResId = R.string.noomcoin_level_novice,
                nextLevelImageResId = null, nextLevelBarTextResId = null, hideDaysToNextLevel = true)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(levelNumber = 1, currentLevelStartedAt = 5, daysToNextLevel = 5,
                levelImageResId = R.drawable.img_level_novice,
                levelBarTextResId = R.string.noomcoin_level_novice,
                nextLevelImageResId = R.drawable.img_level_apprentice,
                nextLevelBarTextResId = R.string.noomcoin_level_apprentice)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(levelNumber = 1, currentLevelStartedAt = 5, daysToNextLevel = 5,
                levelImageResId = R.drawable.img_level_novice,
                levelBarTextResId = R.string.noomcoin_level_novice,
                nextLevelImageResId = R.drawable.img_level_apprentice,
                nextLevelBarTextResId = R.string.noomcoin_level_apprentice, hideDaysToNextLevel =
                true)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(levelNumber = 3, currentLevelStartedAt = 5, daysToNextLevel = 5,
                levelImageResId = R.drawable.img_level_novice,
                levelBarTextResId = R.string.noomcoin_level_novice,
                nextLevelImageResId = R.drawable.img_level_apprentice,
                nextLevelBarTextResId = R.string.noomcoin_level_apprentice)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(levelNumber = 5, currentLevelStartedAt = 5, daysToNextLevel = 5,
                levelImageResId = R.drawable.img_level_novice,
                levelBarTextResId = R.string.noomcoin_level_novice,
                nextLevelImageResId = R.drawable.img_level_apprentice,
                nextLevelBarTextResId = R.string.noomcoin_level_apprentice)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(levelNumber = 5, currentLevelStartedAt = 5, daysToNextLevel = 5,
                levelImageResId = R.drawable.img_level_novice,
                levelBarTextResId = R.string.noomcoin_level_novice,
                nextLevelImageResId = R.drawable.img_level_apprentice,
                nextLevelBarTextResId = R.string.noomcoin_level_apprentice)
            Spacer(modifier = Modifier.height(1.gp))
            LevelsGraph(levelNumber = 201, currentLevelStartedAt = 0, daysToNextLevel = 0,
                levelImageResId = R.drawable.img_level_wizard,
                levelBarTextResId = R.string.noomcoin_level_wizard,
                nextLevelImageResId = null, nextLevelBarTextResId = null)
          })
  }) as Function2<Composer, Int, Unit>
}
