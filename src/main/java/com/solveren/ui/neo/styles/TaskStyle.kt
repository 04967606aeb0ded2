/*
 * Bundles the card, icon, status, accent, height and optional progress settings used to style a
 * task, and maps each status to a numeric weight.
 */
package com.solveren.ui.neo.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.solveren.ui.neo.ExperimentalNeoUi

@ExperimentalNeoUi
data class TaskStyle(
    val cardStyle: CardStyle,
    val iconStyle: IconStyle,
    val status: TaskStatus = TaskStatus.Default,
    val accentColor: Color = Color.Unspecified,
    val contentMinHeight: Dp = Dp.Unspecified,
    val progressStyle: ProgressStyle? = null,
    val showsCompletedWidget: Boolean = false,
)

/**
 * Weights run from 1f for Default down to 0f for Disabled; Minimized is matched by type, so any
 * image gives 0.3f, the same as Snoozed.
 */
val TaskStatus.weight: Float
    get() {
        return if (this == TaskStatus.Default) {
            1f
        } else if (this == TaskStatus.Done) {
            0.7f
        } else if (this == TaskStatus.Snoozed) {
            0.3f
        } else if (this is TaskStatus.Minimized) {
            0.3f
        } else if (this == TaskStatus.Disabled) {
            0f
        } else throw NoWhenBranchMatchedException()
    }
