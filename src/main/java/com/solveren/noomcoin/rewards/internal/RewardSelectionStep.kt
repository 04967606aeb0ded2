/*
 * States of reward selection: choosing, saving with flags for what happens next, then finished.
 */
package com.solveren.noomcoin.rewards.internal

sealed interface RewardSelectionStep {
    data object Selecting : RewardSelectionStep
    data class Saving(
        val closeAfter: Boolean,
        val isCustom: Boolean,
        val newRewardPicked: Boolean,
    ) : RewardSelectionStep

    data object Finished : RewardSelectionStep
}
