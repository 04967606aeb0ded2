/*
 * Renders the home-screen commitment tracker card and reports its analytics. CommitmentTracker
 * records a shown event through the analytics effect, then hands off to InternalCommitmentTracker.
 * That function repeats the visibility test, builds the title, subtitle and icon, and wraps the
 * click so a tap is tracked before the caller's handler runs. The previews pass null analytics.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.commitments.R as CommitmentsR
import com.solveren.commitments.analytics.Analytics
import com.solveren.commitments.analytics.CommitmentAnalyticsEffect
import com.solveren.commitments.analytics.rememberCommitmentAnalytics
import com.solveren.curriculum.TrackerData
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.shared.datastore.actions.CommitmentAction
import com.solveren.userTools.ToolType
import com.solveren.util.time.Days
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlin.jvm.JvmName

@Composable
fun CommitmentTracker(state: TrackerViewState.Commitment, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Visible when nothing is committed yet or when a completed commitment still qualifies; a
    // completed 7-day commitment on the non-Neo style gives false, so the card is neither drawn
    // nor tracked.
    val showFlag = state.item.commitment == null || state.showsForComplete
    val analytics = rememberCommitmentAnalytics()

    // The effect receives whether a commitment exists, and its block reports the card as shown
    // only if it will actually be drawn.
    CommitmentAnalyticsEffect(state.item.commitment != null) {
        if (showFlag) it.trackHomeCardShown()
    }

    InternalCommitmentTracker(state, analytics, modifier, onClick)
}


@Composable
private fun InternalCommitmentTracker(state: TrackerViewState.Commitment, analytics: Analytics?, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val showFlag = state.item.commitment == null || state.showsForComplete
    if (showFlag) {
        val content = buildCommitmentContent(state)
        // Remembered against analytics and onClick, so the wrapper lambda is reused across
        // recompositions and rebuilt only when either changes.
        val trackedOnClick = remember(analytics, onClick) {
            {
                analytics?.trackHomeCardTapped()
                onClick()
            }
        }
        TrackerCard(
            trackedOnClick,
            content.title,
            content.icon,
            modifier,
            subtitle = content.subtitle,
            isCompleted = state.item.commitment != null,
        )
    }
}

@Composable
private fun buildCommitmentContent(state: TrackerViewState.Commitment): CommitmentContent {
    val icon = TrackerIcon.Tool(ToolType.Commitments)
    val isNeo = HomeTheme.isNeoHomeStyle

    // Neo style picks a done or pending title from whether a commitment exists; every other style
    // uses one title for both.
    val title = when {
        isNeo && state.item.commitment != null -> {
            stringResource(CommitmentsR.string.tracker_commitment_title_done_neo)
        }
        isNeo -> {
            stringResource(CommitmentsR.string.tracker_commitment_title_neo)
        }
        else -> {
            stringResource(CommitmentsR.string.tracker_commitment_title)
        }
    }

    // The subtitle is dropped only for a completed commitment on Neo; in every other case it is
    // shown.
    val subtitle = when {
        state.item.commitment != null && HomeTheme.isNeoHomeStyle -> {
            null
        }
        else -> {
            stringResource(CommitmentsR.string.tracker_commitment_subtitle)
        }
    }

    return CommitmentContent(title = title, subtitle = subtitle, icon = icon)
}

// A completed commitment is still shown when its period is zero days or on the Neo home style.
private val TrackerViewState.Commitment.showsForComplete: Boolean
    @Composable
    @JvmName("getShowsForComplete")
    get() {
        val commitment = item.commitment
        // && binds tighter than ||, so Neo style alone makes this true even when no commitment
        // exists.
        return commitment != null && commitment.commitmentPeriod == 0 || HomeTheme.isNeoHomeStyle
    }

@HomeItemPreviews
@Composable
private fun CommitmentTrackerPreview() {
    val trackerData = TrackerData.Commitment(forDate = LocalDate.now())
    val viewState = TrackerViewState.Commitment(item = trackerData)
    InternalCommitmentTracker(state = viewState, onClick = {}, analytics = null)
}

@HomeItemPreviews
@Composable
private fun CommitmentTrackerPreview_completed() {
    // With period 7, this completed preview draws a card only under the Neo style.
    val trackerData = TrackerData.Commitment(forDate = LocalDate.now(), commitment = CommitmentAction(
        date=LocalDate.now(),
        time=ZonedDateTime.now(),
        text="",
        imageName="",
        commitmentPeriod=7,))
    val viewState = TrackerViewState.Commitment(item = trackerData)
    InternalCommitmentTracker(state = viewState, onClick = {}, analytics = null)
}
