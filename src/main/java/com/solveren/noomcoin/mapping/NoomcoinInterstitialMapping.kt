/*
 * Maps an interstitial level step to the string resource for its positive button, where only a
 * level-up step shows a level-up label, and only when levels are enabled.
 */
package com.solveren.noomcoin.mapping

import androidx.annotation.StringRes
import com.solveren.common.ui.R
import com.solveren.noomcoin.levels.NoomcoinLevelStep

@StringRes
public fun NoomcoinLevelStep.positiveButtonId(areLevelsEnabled: Boolean): Int = when (this) {
    NoomcoinLevelStep.EarnedCoin -> R.string.action_close
    NoomcoinLevelStep.EarnedPart -> R.string.action_close
    // A level-up with levels disabled falls back to the same close label as the other steps.
    NoomcoinLevelStep.LevelUp ->
        if (areLevelsEnabled) {
            com.solveren.noomcoin.ui.R.string.noomcoin_level_up
        } else {
            R.string.action_close
        }
}
