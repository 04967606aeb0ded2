/*
 * Renders the home-screen body scan tracker, picking an empty placeholder, a freemium layout or a
 * paid layout from the tracker's record. The public BodyScanTracker(state) dispatches the state.
 * Freemium variants go to BodyScanTrackerFree, records that are not loaded get the placeholder,
 * and loaded paid records go to the internal BodyScanTracker(viewState). Record status is mapped
 * to a BodyScanTrackerViewState, which then supplies the title, body, icon, trailing
 * call-to-action and optional summary segments to BridgeTrackerCard. A generated report summary is
 * either attached inside the card as a top or bottom segment or drawn as a separate card above or
 * below it, as summaryAttached and summaryAlignment decide.
 */
package com.solveren.home.bodyscan

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.launch
import com.solveren.bodyscan.tasks.BodyScanSummaryData
import com.solveren.bodyscan.tasks.BodyScanTrackerViewState
import com.solveren.bodyscan.ui.common.rememberHealthReportLauncher
import com.solveren.bodyscan.ui.tasks.BodyScanSummaryCard
import com.solveren.bodyscan.ui.tasks.ReportSummaryTheme
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.tasks.TaskContent
import com.solveren.home.ui.trackers.BridgeTrackerCard
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.LocalTrackerBorder
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.logger.NoomLogger
import com.solveren.program.internal.FreemiumIncubating
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.getText
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.PaddingValues as CompassPaddingValues
import com.solveren.ui.compose.CardSegment
import com.solveren.ui.compose.SegmentDivider
import com.solveren.ui.compose.SegmentedCardScope
import com.solveren.ui.compose.SmallButton
import com.solveren.ui.compose.LocalSegmentStroke
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.Card
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.provideUserToolStyle
import com.solveren.userTools.userTools
import com.solveren.userTools.allTools.ToolIcon
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.BodyScanTaskStatus

/**
 * Default border for the freemium tracker, drawn in the theme background colour. The getter is
 * composable, so it reads the current theme on each access instead of caching one colour.
 */
private val BodyScanTrackerStroke: BorderStroke
    @Composable get() = BorderStroke(2.dp, MaterialTheme.colors.background)

/**
 * Thinner sand stroke used for the bottom divider only while the attached summary is still
 * loading.
 */
private val BodyScanLoadingStroke: BorderStroke
    @Composable get() = BorderStroke(1.dp, NoomColor.sand1)

@Composable
fun BodyScanTracker(
    state: TrackerViewState.BodyScan,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The freemium check runs before the loaded check. A freemium state whose record is not loaded
    // still goes to BodyScanTrackerFree, which then draws nothing, rather than to the empty
    // placeholder.
    val record = state.item.record
    when {
        with(TrackerViewState.BodyScan) { state.isFreemiumVariant() } -> {
            // animateContentSize on this wrapper animates the height change when the freemium
            // content appears or switches layout. The caller's modifier is passed to the inner
            // tracker, not to this Column.
            Column(
                Modifier.animateContentSize().fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BodyScanTrackerFree(state, onClick, modifier)
            }
        }

        // Only non-freemium states reach this branch, so the static placeholder is the paid-path
        // fallback for records that are still loading.
        record !is BodyScanDayTask.Loaded -> BodyScanTrackerEmpty(modifier)

        else -> BodyScanTracker(BodyScanTrackerViewState.Paid.from(record), onClick, modifier)
    }
}

private fun paidViewState(record: BodyScanDayTask.Loaded): BodyScanTrackerViewState =
    BodyScanTrackerViewState.Paid.from(record)

/**
 * Maps a loaded record's status to a fixed freemium preset. Any status not listed falls back to
 * the paid mapping, so new statuses still produce a state.
 */
private fun TrackerViewState.BodyScan.freemiumViewState(
    record: BodyScanDayTask.Loaded,
): BodyScanTrackerViewState {
    val hasReport = record.summaryData is BodyScanSummaryData
    return when (record.status) {
        BodyScanTaskStatus.Processing -> BodyScanTrackerViewState.Free.freeProcessing
        BodyScanTaskStatus.HealthReportCompleted -> BodyScanTrackerViewState.Free.freePassive
        BodyScanTaskStatus.HealthReportGenerated -> BodyScanTrackerViewState.Free.freeReady
        BodyScanTaskStatus.Failed -> BodyScanTrackerViewState.Free.freeFailed
        BodyScanTaskStatus.StartScan -> when {
            // Large is checked before passive, so a state matching both variants gets
            // freeAssignedLarge.
            with(TrackerViewState.BodyScan) { this@freemiumViewState.isLargeVariant() } -> BodyScanTrackerViewState.Free.freeAssignedLarge
            with(TrackerViewState.BodyScan) { this@freemiumViewState.isPassiveVariant() } -> BodyScanTrackerViewState.Free.freePassive
            else -> BodyScanTrackerViewState.Free.freeAssigned
        }
        else -> paidViewState(record)
    }
}

/**
 * Null whenever the record is not Loaded, which is how BodyScanTrackerFree knows to draw nothing.
 */
private val TrackerViewState.BodyScan.viewState: BodyScanTrackerViewState?
    get() = (item.record as? BodyScanDayTask.Loaded)?.let { loaded ->
        val baseState = if (with(TrackerViewState.BodyScan) { this@viewState.isFreemiumVariant() }) {
            freemiumViewState(loaded)
        } else paidViewState(loaded)
        // The presets carry no scan count, so it is copied from the record afterwards. For
        // example, a Processing record with scanCount 3 yields freeProcessing with scanCount 3.
        baseState.copy(scanCount = loaded.scanCount)
    }

@Composable
private fun BodyScanTrackerEmpty(modifier: Modifier) {
    // Placeholder with the label and information text only. The classic card's click is a no-op,
    // so the placeholder does nothing when tapped.
    if (HomeTheme.isNeoHomeStyle) {
        Neo.Card(
            modifier = modifier,
        ) {
            Text(text = stringResource(R.string.bodyscan_label))
            Text(text = stringResource(R.string.bodyscan_homescreen_information))
        }
    } else {
        TrackerCard(
            onClick = {},
            title = { Text(stringResource(R.string.bodyscan_label)) },
            modifier = modifier,
            upperSubtitle = { Text(stringResource(R.string.bodyscan_homescreen_information)) },
            iconContent = { DefaultIcon() }
        )
    }
}

/**
 * Body scan tracker for the freemium variant. Renders nothing until the body scan record has loaded.
 */
@Composable
@FreemiumIncubating
fun BodyScanTrackerFree(
    state: TrackerViewState.BodyScan,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    stroke: BorderStroke = BodyScanTrackerStroke,
) {
    val viewState = state.viewState
    val record = state.item.record
    // Non-null only for a loaded record whose summaryData is a BodyScanSummaryData. Every summary
    // placement below is skipped when it is null.
    val summaryData = (record as? BodyScanDayTask.Loaded)?.summaryData as? BodyScanSummaryData
    // A non-null viewState already implies a Loaded record; the second check lets record be used
    // as Loaded inside the block.
    if (viewState != null && record is BodyScanDayTask.Loaded) {
        if (with(TrackerViewState.BodyScan) { state.isLargeVariant() }) {
            // The large variant requires the resolved state to carry both body and CTA text, since
            // both are unwrapped with !! here.
            BodyScanLargeCtaWrapper(
                onClick,
                viewState.titleText.getText(),
                viewState.bodyText!!.getText(),
                viewState.ctaText!!.getText(),
                modifier
            )
        } else {
            val viewReportLauncher = rememberHealthReportLauncher {}
            // Keyed on the launcher so the same callback instance survives recompositions. This
            // keeps the remember keys in the summary composables below stable.
            val onViewHealthReport: (BodyScanSummaryData) -> Unit = remember(viewReportLauncher) {
                { it: BodyScanSummaryData ->
                    viewReportLauncher.launch(it.item, "ReportSummaryTaskCard")
                }
            }
            // listOfNotNull yields zero or one provider, so the tool style is provided only when
            // the view state defines one.
            CompositionLocalProvider(
                *listOfNotNull(
                    viewState.toolStyle?.let { provideUserToolStyle(it) },
                ).toTypedArray()
            ) {
                // Of this call, the two attached slots and the bottom call, at most one draws the
                // summary. Each requires a matching alignment, and the attached and detached paths
                // need opposite summaryAttached values. For example, with summaryAttached false
                // and alignment Bottom, only the call after the tracker draws.
                DetachedSummaryCard(viewState, Alignment.Top, summaryData, onViewHealthReport)
                BodyScanTracker(
                    viewState = viewState,
                    onClick = onClick,
                    modifier = modifier,
                    stroke = stroke,
                    topContent = summaryData.summarySegmentSlot(viewState, Alignment.Top, onViewHealthReport),
                    bottomContent = summaryData.summarySegmentSlot(viewState, Alignment.Bottom, onViewHealthReport),
                )
                DetachedSummaryCard(viewState, Alignment.Bottom, summaryData, onViewHealthReport)
            }
        }
    }
}

@HomeItemPreviews
@Composable
private fun BodyScanFreePreviews(
    @PreviewParameter(FreeResourcesProvider::class) viewState: BodyScanTrackerViewState,
) = CompassTheme {
    BodyScanTracker(viewState, {})
}

@HomeItemPreviews
@Composable
private fun BodyScanPaidPreviews(
    @PreviewParameter(PaidResourcesProvider::class) viewState: BodyScanTrackerViewState,
) = CompassTheme {
    BodyScanTracker(viewState, {})
}

@Composable
internal fun BodyScanTracker(
    viewState: BodyScanTrackerViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    stroke: BorderStroke = BorderStroke(1.dp, NoomColor.sand2),
    topContent: (@Composable (SegmentedCardScope.() -> Unit))? = null,
    bottomContent: (@Composable (SegmentedCardScope.() -> Unit))? = null,
) {
    // Provides the border stroke for BridgeTrackerCard to read, instead of passing it as a
    // parameter.
    CompositionLocalProvider(LocalTrackerBorder provides stroke) {
        BridgeTrackerCard(
            content = viewState.updateCopyFromNeoStyle(HomeTheme.isNeoHomeStyle).let { updatedState ->
                TaskContent(
                    title = updatedState.titleText,
                    description = updatedState.bodyText,
                    icon = updatedState.iconStyle.toTrackerIcon().takeIf {
                        // The icon is dropped whenever a CTA is present, so the card never shows
                        // both an icon and a trailing button.
                        updatedState.ctaText == null
                    },
                    tool = ToolType.BodyScan,
                    isCompleted = updatedState.taskStatus == TaskStatus.Done,
                    status = updatedState.taskStatus,
                )
            },
            modifier = modifier,
            onClick = onClick,
            trailing = viewState.ctaText?.let {
                // The trailing slot is null when there is no CTA text, leaving the card without a
                // trailing element.
                trailingCtaContent(it, onClick)
            },
            topContent = topContent,
            bottomContent = bottomContent,
        )
    }
}

@HomeItemPreviews
@Composable
private fun BodyScanPreview_processing() = CompassTheme {
    // In classic style, the Processing icon style shows the looping processing animation.
    BodyScanTracker(
        viewState = BodyScanTrackerViewState(
            titleText = StringValue.of("Your Body Scan report is being generated"),
            bodyText = StringValue.of("This could take from a few minutes to several hours"),
            iconStyle = BodyScanTrackerViewState.IconStyle.Processing,
        ),
        onClick = {},
    )
}

@HomeItemPreviews
@Composable
private fun BodyScanPreview_report_generated() = CompassTheme {
    // This preview has a CTA, so the Ready icon is hidden and the trailing button shows instead.
    BodyScanTracker(
        viewState = BodyScanTrackerViewState(
            titleText = StringValue.of(R.string.bodyscan_label_body_fat_tracker),
            bodyText = StringValue.of("View full Health Report"),
            iconStyle = BodyScanTrackerViewState.IconStyle.Ready,
            ctaText = StringValue.of(R.string.widget_body_scan_add_scan),
            taskStatus = TaskStatus.Done,
        ),
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
    )
}

@HomeItemPreviews
@Composable
private fun BodyScanPreview_completed() = CompassTheme {
    BodyScanTracker(
        viewState = BodyScanTrackerViewState(
            titleText = StringValue.of(R.string.bodyscan_label_completed),
            bodyText = StringValue.of(R.string.bodyscan_label_view_label),
            iconStyle = BodyScanTrackerViewState.IconStyle.None,
            taskStatus = TaskStatus.Done,
        ),
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
    )
}

@HomeItemPreviews
@Composable
private fun BodyScanPreview_failed() = CompassTheme {
    // Failed icon style falls back to the static tool icon, paired with a resubmit CTA.
    BodyScanTracker(
        viewState = BodyScanTrackerViewState(
            titleText = StringValue.of("Your Body Scan report failed to generate"),
            bodyText = StringValue.of("This should immediately request a new report"),
            iconStyle = BodyScanTrackerViewState.IconStyle.Failed(),
            ctaText = StringValue.of(R.string.widget_body_scan_resubmit),
        ),
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
    )
}

@HomeItemPreviews
@Composable
private fun BodyScanPreview_loading() = CompassTheme {
    // Uses the shared freemium preset directly instead of building a state.
    BodyScanTracker(
        viewState = BodyScanTrackerViewState.Free.freeProcessing,
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
    )
}

@HomeItemPreviews
@Composable
private fun BodyScanPreview_start() = CompassTheme {
    BodyScanTracker(
        viewState = BodyScanTrackerViewState(
            titleText = StringValue.of("Start your first scan"),
            bodyText = StringValue.of("Identify areas for improvement"),
            iconStyle = BodyScanTrackerViewState.IconStyle.Tool(),
            ctaText = StringValue.of(R.string.widget_body_scan_start_scan),
        ),
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
    )
}

/**
 * Returns a composable lambda rather than drawing anything. The home style is checked when the
 * slot is composed inside the card, not when this function is called.
 */
private fun trailingCtaContent(
    ctaText: StringValue,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    if (HomeTheme.isNeoHomeStyle()) {
        Neo.Button(
            text = ctaText.getText(),
            style = NeoButtonDefaults.primary.small,
            onClick = onClick,
        )
    } else CtaButton(
        onClick = onClick,
        text = ctaText.getText(),
    )
}

@Composable
private fun CtaButton(
    onClick: () -> Unit,
    text: String
) {
    // Classic-style CTA in the theme's secondary colour with the wide small-button padding.
    SmallButton(
        onClick = onClick,
        backgroundColor = MaterialTheme.colors.secondary,
        contentPadding = CompassPaddingValues.smallButtonWideContentPadding,
    ) {
        Text(text = text)
    }
}

@Composable
fun BodyScanTrackerViewState.IconStyle.toTrackerIcon(): TrackerIcon =
    if (HomeTheme.isNeoHomeStyle()) {
        TrackerIcon.Tool(ToolType.BodyScan, PinState.Pinned(false))
    } else when (this) {
        is BodyScanTrackerViewState.IconStyle.Processing -> processingIcon()
        is BodyScanTrackerViewState.IconStyle.Ready -> generatedIcon()
        is BodyScanTrackerViewState.IconStyle.Tool,
        is BodyScanTrackerViewState.IconStyle.Failed,
        is BodyScanTrackerViewState.IconStyle.None -> TrackerIcon.Tool(ToolType.BodyScan, PinState.Pinned(false))
    }

@Composable
fun processingIcon(): TrackerIcon {
    // Int.MAX_VALUE iterations keeps the processing animation looping for as long as the icon is
    // shown.
    return TrackerIcon.Animation(
        ImageValue.animation(R.raw.ic_bodyscan_processing_animation, Int.MAX_VALUE),
        1f
    )
}

@Composable
fun generatedIcon(): TrackerIcon {
    // This separately remembered copy of the completion animation is played once only to track
    // progress. The displayed animation is the ImageValue below, and the swap to the static icon
    // follows this copy's progress.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ic_bodyscan_completed_animation))
    val progress by animateLottieCompositionAsState(composition, iterations = 1)
    // Once the completion animation has finished, fall back to the static tool icon
    return if (progress == 1f) {
        TrackerIcon.Tool(ToolType.BodyScan, PinState.Pinned(false))
    } else {
        TrackerIcon.Animation(
            ImageValue.animation(R.raw.ic_bodyscan_completed_animation, 1),
            1f
        )
    }
}

@get:DrawableRes
val BodyScanTrackerViewState.iconBadge: Int?
    get() = if (iconStyle.isComplete) {
        com.solveren.home.ui.R.drawable.ic_tracker_completed
    } else {
        null
    }

@Composable
internal fun EmptyLoadingContent(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
) {
    // Full-width box filled with the current content colour and clipped to the given shape, 8dp
    // rounded by default.
    Box(
        modifier = modifier
            .background(LocalContentColor.current, shape = shape)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(text = "", style = LocalTextStyle.current)
    }
}

@Composable
internal fun DefaultIcon(
    modifier: Modifier = Modifier,
    appearance: UserToolAppearance? = null,
) {
    // Without an explicit appearance, the body scan tool is looked up in the userTools registry.
    // An unregistered tool makes the trailing !! throw.
    val resolvedAppearance = appearance ?: userTools[ToolType.BodyScan]?.let { tool ->
        val appearances = tool.traits.filterIsInstance<UserToolAppearance>()
        if (appearances.size > 1) {
            NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
        }
        // With zero or several appearance traits, singleOrNull gives null and requireNotNull
        // throws. The several-traits case is logged first.
        requireNotNull(appearances.singleOrNull())
    }!!
    ToolIcon(
        resolvedAppearance,
        PinState.Unpinned,
        true,
        48.dp,
        24.dp,
        modifier,
    )
}

/**
 * Renders the summary card on its own, outside the tracker, when it isn't attached to the tracker
 * and its alignment matches [vertical].
 */
@Composable
internal fun DetachedSummaryCard(
    viewState: BodyScanTrackerViewState,
    vertical: Alignment.Vertical,
    summaryData: BodyScanSummaryData?,
    onViewHealthReport: (BodyScanSummaryData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Draws only when there is summary data, the summary is detached, and its alignment equals the
    // slot this call is placed in.
    if (summaryData != null && !viewState.summaryAttached && viewState.summaryAlignment == vertical) {
        ReportSummaryTheme {
            BodyScanSummaryCard(
                summary = summaryData.item,
                massUnit = summaryData.massUnit,
                onClick = remember(onViewHealthReport, summaryData) {
                    { onViewHealthReport(summaryData) }
                },
                modifier = modifier,
                firstName = summaryData.firstName,
                scanCount = viewState.scanCount,
            )
        }
    }
}

internal fun BodyScanSummaryData?.summarySegmentSlot(
    viewState: BodyScanTrackerViewState,
    vertical: Alignment.Vertical,
    onViewHealthReport: (BodyScanSummaryData) -> Unit,
): (@Composable (SegmentedCardScope.() -> Unit))? {
    val summaryData = this
    // Mirrors DetachedSummaryCard's test with summaryAttached required instead of excluded.
    // Returning null gives BridgeTrackerCard no segment for this position.
    return if (summaryData != null &&
        viewState.summaryAlignment == vertical &&
        viewState.summaryAttached
    ) {
        {
            // When attached at the bottom, a divider separates the summary from the tracker
            // content above it. While loading, the divider gets the loading flag and the sand
            // stroke.
            if (vertical == Alignment.Bottom) {
                val summaryLoading = viewState.summaryLoading
                SegmentDivider(
                    summaryLoading,
                    if (summaryLoading) BodyScanLoadingStroke else LocalSegmentStroke.current,
                )
            }

            // The whole segment handles the click to open the report. The inner card's onClick is
            // a no-op, so a tap fires only once.
            CardSegment(
                modifier = Modifier.clickable(onClick = remember(
                    onViewHealthReport,
                    summaryData
                ) { { onViewHealthReport(summaryData) } }),
                contentPadding = PaddingValues(0.dp),
                backgroundColor = MaterialTheme.colors.surface,
                content = {
                    BodyScanSummaryCard(
                        summary = summaryData.item,
                        massUnit = summaryData.massUnit,
                        onClick = {},
                        firstName = summaryData.firstName,
                        scanCount = viewState.scanCount,
                    )
                },
            )

            // When attached at the top, the divider goes below the summary so it still sits
            // between the summary and the tracker content.
            if (vertical == Alignment.Top) {
                SegmentDivider()
            }
        }
    } else null
}
