/*
 * Renders one AchievementItem with R.drawable.ic_total_lessons, R.string.noomcoin_level_lessons
 * and the value 15 for Compose preview.
 */
package com.solveren.noomcoin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun NoomcoinLevelUpAchievementItemPreview() {
    AchievementItem(
        icon = R.drawable.ic_total_lessons,
        label = R.string.noomcoin_level_lessons,
        value = 15
    )
}
