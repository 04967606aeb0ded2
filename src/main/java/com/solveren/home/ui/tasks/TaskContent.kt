/*
 * Holds the display data for one task row, deriving its icon and status from the tool and the
 * completion flag unless the caller passes them.
 */
package com.solveren.home.ui.tasks

import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.TrackerProgressState
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.res.domain.StringValue
import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType

data class TaskContent(
    val title: StringValue,
    val isCompleted: Boolean,
    val upperSubtitle: StringValue? = null,
    val lowerSubtitle: StringValue? = null,
    val description: StringValue? = null,
    val tool: ToolType? = null,
    val icon: TrackerIcon? = tool?.let {
        /**
         * Default arguments can read earlier parameters, so this icon follows tool and
         * isCompleted: a null tool gives no icon, and a completed task gets completionAlpha(true).
         */
        TrackerIcon.Tool(
            tool = it,
            pinState = PinState.Unpinned,
            alpha = completionAlpha(isCompleted)
        )
    },

    val status: TaskStatus = if (isCompleted) TaskStatus.Done else TaskStatus.Default,

    @Deprecated("PT-340: Replace with Neo ProgressState and labeler")
    val progressState: TrackerProgressState? = null,
    val isOverachievable: Boolean = false,
) {

    // For callers that set a pin state; it takes no subtitles, defaults isCompleted to false, and
    // leaves status to the primary default.
    constructor(
        title: StringValue,
        description: StringValue? = null,
        tool: ToolType? = null,
        isCompleted: Boolean = false,
        pinState: PinState? = PinState.Unpinned,
        progressState: TrackerProgressState? = null,
        isOverachievable: Boolean = false
    ) : this(
        title = title,
        isCompleted = isCompleted,
        description = description,
        tool = tool,
        icon = tool?.let {
            // A null pinState falls back to Unpinned, as in the primary default.
            TrackerIcon.Tool(
                tool = it,
                pinState = pinState ?: PinState.Unpinned,
                alpha = completionAlpha(isCompleted)
            )
        },
        progressState = progressState,
        isOverachievable = isOverachievable
    )
}
