package com.solveren.home.bodyscan

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.solveren.bodyscan.tasks.BodyScanSummaryData
import com.solveren.bodyscan.tasks.BodyScanTrackerViewState

/**
 * Content of the Body Scan tracker card in Free mode.
 *
 * Places a detached summary card at the top and at the bottom of the [BodyScanTracker].
 * When [summary] is present, summary segments are also passed to the tracker
 * as its top and bottom content.
 */
internal class BodyScanTrackerFreeContent(
    private val viewState: BodyScanTrackerViewState,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val border: BorderStroke,
    private val summary: BodyScanSummaryData?,
    private val onViewHealthReport: (BodyScanSummaryData) -> Unit,
) {
    @Composable
    fun Content() {
        // One lambda serves both detached cards, differing only in alignment, and it runs even
        // when summary is null.
        val detachedSummary: @Composable (alignment: Alignment.Vertical) -> Unit = { alignment ->
            DetachedSummaryCard(
                viewState = viewState,
                vertical = alignment,
                summaryData = summary,
                onViewHealthReport = onViewHealthReport,
                modifier = modifier,
            )
        }

        // The top card is emitted before the tracker and the bottom card after it, so the order is
        // top card, tracker, bottom card.
        detachedSummary(Alignment.Top)
        // This is null when there is no summary, so the tracker then gets neither a top nor a
        // bottom segment.
        val topContent = summary?.let { summary: BodyScanSummaryData ->
            summary.summarySegmentSlot(
                viewState = viewState,
                vertical = Alignment.Top,
                onViewHealthReport = onViewHealthReport,
            )
        }
        val bottomContent = summary?.let { summary: BodyScanSummaryData ->
            summary.summarySegmentSlot(
                viewState = viewState,
                vertical = Alignment.Bottom,
                onViewHealthReport = onViewHealthReport,
            )
        }
        // animateContentSize and fillMaxWidth are chained after the caller's modifier, so they
        // apply to the tracker only, not to the detached cards.
        BodyScanTracker(
            viewState = viewState,
            onClick = onClick,
            modifier = modifier
                .animateContentSize()
                .fillMaxWidth(),
            stroke = border,
            topContent = topContent,
            bottomContent = bottomContent,
        )
        detachedSummary(Alignment.Bottom)
    }
}
