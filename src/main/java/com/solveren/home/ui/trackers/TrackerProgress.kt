/*
 * Draws a tracker's progress bar with its labels, and builds the state object that the bar reads.
 * Callers get a TrackerProgressState from createProgressState, which returns null when inputs are
 * missing, or from rememberTrackerProgressState inside composition. They then pass it to
 * TrackerProgress or wrap it with widgetSlot. TrackerProgress reads the home style flag on each
 * composition: the Neo style hands off to Neo.AnnotatedProgress, and otherwise a Material linear
 * bar with two text labels is drawn under a theme whose primary color is the state's color.
 */
package com.solveren.home.ui.trackers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.viewstate.HomeTheme
import com.solveren.logger.NoomLogger
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.text
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.AnnotatedProgress
import com.solveren.ui.neo.styles.NeoProgressDefaults
import com.solveren.ui.neo.util.DefaultAnnotatedProgressLabeler

import java.util.Locale

/**
 * Shows 75 of 100, so progressDone evaluates to false and the left label reads "75% DONE" once
 * uppercased.
 */
@Preview
@Composable
private fun PreviewProgress() = ThemedSurface {
    val currentProgress = 75
    TrackerProgress(
        rememberTrackerProgressState(
            progressCurrent = currentProgress,
            progressMax = 100,
            progressDone = currentProgress >= 100,
            progressColor = Color.Green,
            progressMessage = "$currentProgress% done",
            progressOverachievable = true
        )
    )
}

/**
 * Renders progress for trackers
 *
 * @param state the goal progress state
 */
@Composable
@Deprecated("PT-340: Use Neo.[Annotated]Progress")
fun TrackerProgress(
    state: TrackerProgressState,
    modifier: Modifier = Modifier
) {
    if (HomeTheme.isNeoHomeStyle) {
        // Only current, max, color and units reach the Neo component here; the state's message,
        // alpha, background and max string are not used on this path.
        Neo.AnnotatedProgress(
            state = NeoProgressDefaults.progress(state.progressCurrent, max = state.progressMax),
            style = NeoProgressDefaults.linearStyle(state.progressColor),
            labeler = DefaultAnnotatedProgressLabeler(suffix = state.progressUnits.text),
            modifier = modifier
        )
        // Without this return, the Material bar and labels below would also be drawn under the Neo
        // style.
        return
    }

    // override just the primary color to use the provided color for progress bar
    MaterialTheme(
        colors = MaterialTheme.colors.copy(primary = state.progressColor)
    ) {
        // The content color comes from the overridden theme, so both labels take the progress
        // color, while state.alpha dims them.
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colors.primary,
            LocalContentAlpha provides state.alpha,
            LocalTextStyle provides MaterialTheme.typography.caption
        ) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The fill fraction comes from state.progress. The bar color gets the alpha copied
                // in directly, because LocalContentAlpha above only affects the text.
                LinearProgressIndicator(
                    progress = state.progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp),
                    color = MaterialTheme.colors.primary.copy(alpha = state.alpha),
                    backgroundColor = state.backgroundColor,
                    strokeCap = StrokeCap.Round
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Uppercasing with Locale.ROOT keeps the label the same on every device
                    // locale, for example avoiding Turkish dotted-i rules. The test tags let UI
                    // tests find each label.
                    Text(
                        text = state.progressMessage.uppercase(Locale.ROOT),
                        modifier = Modifier.testTag("trackerCardProgressMessageMin")
                    )
                    Text(
                        text = state.progressMaxString,
                        modifier = Modifier.testTag("trackerCardProgressMessageMax")
                    )
                }
            }
        }
    }
}

/**
 * Creates the progress state, or null when the progress values are not all set
 */
@Deprecated("PT-340: Use Neo.[Annotated]Progress")
fun createProgressState(
    progressCurrent: Int?,
    progressMax: Int?,
    progressDone: Boolean?,
    progressColor: Color,
    progressMessage: String?,
    progressOverachievable: Boolean?,
    progressUnits: StringValue = StringValue.empty,
    progressTitle: String? = null
): TrackerProgressState? {
    // All three of current, max and done must be non-null. A missing message falls back to the
    // current value as text, so current 40 with a null message shows "40". A missing
    // overachievable flag becomes false.
    return if (progressCurrent != null && progressMax != null && progressDone != null) {
        TrackerProgressState(
            progressCurrent = progressCurrent,
            progressMax = progressMax,
            progressDone = progressDone,
            progressColor = progressColor,
            progressMessage = progressMessage ?: progressCurrent.toString(),
            progressOverachievable = progressOverachievable ?: false,
            progressUnits = progressUnits,
            progressTitle = progressTitle
        )
    } else {
        //we shouldn't be hitting this because logically we are checking for progress to be initialized properly
        if (progressCurrent != null || progressMax != null || progressDone != null) {
            // This runs only when the values are partly set; when all three are null, the function
            // returns null without logging.
            NoomLogger.log(
                IllegalArgumentException(
                    "Progress incorrectly passed to TrackerCard. " +
                            "Either all values should be null or all have values: " +
                            "progressCurrent=$progressCurrent, progressMax=$progressMax, progressDone=$progressDone"
                )
            )
        }
        null
    }
}

/**
 * Remembered with all eight arguments as keys, so a new state is built only when one of them
 * changes. Current, max and done are non-null here, so createProgressState always takes its
 * non-null branch and the !! below does not throw.
 */
@Composable
@Deprecated("PT-340: Use Neo.[Annotated]Progress")
fun rememberTrackerProgressState(
    progressCurrent: Int,
    progressMax: Int,
    progressDone: Boolean = false,
    progressColor: Color = MaterialTheme.colors.primary,
    progressMessage: String? = progressCurrent.toString(),
    progressOverachievable: Boolean = false,
    progressUnits: StringValue = StringValue.empty,
    progressTitle: String? = null
): TrackerProgressState = remember(
    progressCurrent,
    progressMax,
    progressDone,
    progressColor,
    progressMessage,
    progressOverachievable,
    progressUnits,
    progressTitle
) {
    createProgressState(
        progressCurrent,
        progressMax,
        progressDone,
        progressColor,
        progressMessage,
        progressOverachievable,
        progressUnits,
        progressTitle
    )!!
}

/**
 * Returns a lambda that captures this state, so the slot draws TrackerProgress with the default
 * modifier each time it is composed.
 */
fun TrackerProgressState.widgetSlot(): @Composable () -> Unit {
    return { TrackerProgress(this@widgetSlot) }
}
