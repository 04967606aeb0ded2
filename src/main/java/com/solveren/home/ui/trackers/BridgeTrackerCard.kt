package com.solveren.home.ui.trackers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.home.ui.tasks.TaskContent
import com.solveren.res.ui.Text
import com.solveren.ui.compose.SegmentedCardScope
import com.solveren.ui.neo.styles.TaskStatus

/**
 * Draws [content] as a tracker card. TrackerCard picks the Neo or the legacy layout from the home
 * theme, so callers hand over only the text, icon, status and progress. The description stands in
 * for the upper subtitle when there is none, and a null [onClick] leaves the card without a tap
 * action. [topContent] and [bottomContent] add segments above and below the card's main content.
 */
@Suppress("DEPRECATION")
@Composable
fun BridgeTrackerCard(
    content: TaskContent,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    topContent: (@Composable SegmentedCardScope.() -> Unit)? = null,
    bottomContent: (@Composable SegmentedCardScope.() -> Unit)? = null,
) {
    val upperSubtitle = content.upperSubtitle
        ?: content.description?.takeUnless { it == content.lowerSubtitle }
    TrackerCard(
        onClick = onClick ?: {},
        title = { Text(content.title) },
        modifier = modifier,
        iconContent = content.icon?.iconSlot(),
        isDone = content.status == TaskStatus.Done,
        upperSubtitle = upperSubtitle?.let { subtitle -> { Text(subtitle) } },
        widget = content.progressState?.widgetSlot(),
        lowerSubtitle = content.lowerSubtitle?.let { subtitle -> { Text(subtitle) } },
        trailing = trailing,
        topContent = topContent,
        bottomContent = bottomContent,
    )
}
