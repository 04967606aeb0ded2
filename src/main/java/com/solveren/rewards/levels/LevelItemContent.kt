/*
 * Draws one level row by index, so the index must lie within items. Unlocked levels use
 * UnlockedRewardsLevel and all others use LockedRewardsLevel, and a 2.gp spacer follows every row.
 */
package com.solveren.rewards.levels

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.solveren.rewards.model.RewardsLevel
import com.solveren.ui.compass.gp

private class LevelItemContent(
    private val items: List<RewardsLevel>,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val reward = items[index]
        if (reward.isUnlocked) {
            UnlockedRewardsLevel(reward)
        } else {
            LockedRewardsLevel(reward)
        }
        Spacer(modifier = Modifier.height(2.gp))
    }
}
