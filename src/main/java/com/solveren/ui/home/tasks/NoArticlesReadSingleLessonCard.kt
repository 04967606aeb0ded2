/*
 * Shows a home card saying no articles have been read, with a lessons tool icon. The public
 * composable branches on HomeTheme.isNeoHomeStyle. In neo style it hands TaskContent from
 * buildNoArticlesReadContent to BridgeTrackerCard. Otherwise it draws its own outlined card whose
 * icon reflects the lessons pin state. Two previews render the card pinned and unpinned.
 */
package com.solveren.ui.home.tasks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.home.ui.R
import com.solveren.home.ui.tasks.TaskContent
import com.solveren.home.ui.trackers.BridgeTrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.TrackerIconContent
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.res.domain.StringValue
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType

// Neo home style shows the bridged tracker card; otherwise the legacy card is used.
@Composable
fun NoArticlesReadSingleLessonCard(
    lessonsPinState: PinState,
    modifier: Modifier = Modifier,
) {
    // The content is built on every call, before the style check, and is passed on only in the neo
    // branch.
    val content = buildNoArticlesReadContent()
    if (HomeTheme.isNeoHomeStyle) {
        // A null onClick leaves the neo card without a click action.
        BridgeTrackerCard(content = content, modifier = modifier, onClick = null)
    } else {
        // Only this branch receives lessonsPinState; the neo icon is built without a pin state.
        LegacyNoArticlesReadSingleLessonCard(lessonsPinState = lessonsPinState, modifier = modifier)
    }
}

@Composable
private fun LegacyNoArticlesReadSingleLessonCard(lessonsPinState: PinState, modifier: Modifier = Modifier) {
    // The 1dp sand2 border, transparent background and zero elevation give the card an outlined
    // look with no shadow.
    val borderStroke = BorderStroke(1.dp, NoomColor.sand2)

    val cardModifier = modifier
        .padding(horizontal = 16.dp, vertical = 4.dp)
    Card(
        modifier = cardModifier,
        backgroundColor = Color.Transparent,
        border = borderStroke,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the text fill the width the icon leaves, so the icon stays at the
            // end, and the 24dp end padding keeps a gap between them.
            Text(
                text = stringResource(R.string.no_articles_read_single_lesson_card),
                modifier = Modifier
                    .padding(end = 24.dp)
                    .weight(1f),
                style = MaterialTheme.typography.body1,
                color = com.solveren.ui.compass.NoomColor.grey4,
            )

            // The icon alpha is computed as if completed, so it is styled that way even though
            // nothing was read.
            TrackerIconContent(
                icon = TrackerIcon.Tool(
                    tool = ToolType.Lessons,
                    pinState = lessonsPinState,
                    alpha = completionAlpha(isCompleted = true),
                ),
            )
        }
    }
}

@HomeItemPreviews
@Composable
private fun PreviewNoomcoinPinned() {
    NoArticlesReadSingleLessonCard(lessonsPinState = PinState.Pinned(true))
}

@HomeItemPreviews
@Composable
private fun PreviewNoomcoinUnpinned() {
    NoArticlesReadSingleLessonCard(lessonsPinState = PinState.Pinned(false))
}

/**
 * The title and subtitle strings follow the same neo-style flag. Outside neo style, the title
 * reuses the legacy card's text and the subtitle is null. The task is always marked not completed
 * and Disabled.
 */
@Composable
private fun buildNoArticlesReadContent(): TaskContent {
    val toolType = ToolType.Lessons

    return TaskContent(
        title = if (HomeTheme.isNeoHomeStyle) {
            StringValue.of(stringResource(R.string.no_articles_read_single_lesson_card_title_neo))
        } else {
            StringValue.of(stringResource(R.string.no_articles_read_single_lesson_card))
        },
        isCompleted = false,
        icon = TrackerIcon.Tool(toolType, alpha = completionAlpha(isCompleted = true)),
        upperSubtitle = if (HomeTheme.isNeoHomeStyle) {
            StringValue.of(stringResource(R.string.no_articles_read_single_lesson_card_subtitle_neo))
        } else {
            null
        },
        tool = toolType,
        status = TaskStatus.Disabled,
    )
}
