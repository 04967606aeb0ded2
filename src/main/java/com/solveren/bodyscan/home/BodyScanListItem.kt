/*
 * Draws one body-scan row as a borderless card list item. A null scan stands for a row that is
 * still loading and draws placeholder bars, while a non-null scan shows its formatted date and its
 * summary in the given weight unit. The private isClickable extension decides both whether the
 * card takes clicks and whether the trailing arrow appears. previewScanItem builds seeded random
 * items, and the preview functions wrap them in BodyScanTheme for each status and for the loading
 * state.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.bodyscan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.bodyscan.data.BodyScanAvatar
import com.solveren.bodyscan.data.BodyScanItem
import com.solveren.bodyscan.data.BodyScanPercentMetric
import com.solveren.bodyscan.data.BodyScanStatus
import com.solveren.bodyscan.data.getSummaryText
import com.solveren.bodyscan.data.isReady
import com.solveren.bodyscan.data.toAvatar
import com.solveren.bodyscan.ui.BodyScanTheme
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole
import com.solveren.res.ui.text
import com.solveren.ui.compose.nextDate
import com.solveren.ui.compose.rememberFormattedDate

import java.time.LocalDate
import java.time.format.FormatStyle
import java.util.UUID

import kotlin.random.Random

/**
 * When scan is null the avatar falls back to BodyScanAvatar.None and both text slots become
 * placeholder bars, so the row keeps its layout while data loads.
 */
@Composable
fun BodyScanListItem(
    scan: BodyScanItem?,
    weightUnit: Mass,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The same ready-status check drives enabled here and the trailing slot below, so a scan that
    // is not ready neither reacts to clicks nor shows the arrow.
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = scan != null && scan.isClickable,
        elevation = 0.dp,
    ) {
        ListItem(
            icon = {
                BodyScanAvatar(
                    scan?.avatar ?: BodyScanAvatar.None,
                    Modifier.size(BodyScanAvatarSize),
                )
            },
            text = {
                if (scan == null) {
                    ShimmerText()
                } else {
                    Text(
                        text = rememberFormattedDate(scan.scanDate, FormatStyle.MEDIUM),
                        color = LocalContentColor.current,
                    )
                }
            },
            secondaryText = {
                if (scan == null) {
                    // Uses the same top 8 dp and bottom 16 dp padding as the real summary text, so
                    // the row keeps its spacing when data arrives.
                    ShimmerText(modifier = Modifier.padding(top = 8.dp, bottom = 16.dp))
                } else {
                    Text(
                        text = scan.getSummaryText(weightUnit).text,
                        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                        color = LocalContentColor.current,
                    )
                }
            },
            singleLineSecondaryText = false,
            trailing = if (scan != null && scan.isClickable) {
                { ClickableIndicator() }
            } else {
                // Passing null leaves ListItem with no trailing content.
                null
            },
        )
    }
}

/** Empty full-width placeholder line shown while the scan is loading. */
@Composable
fun ShimmerText(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current.copy(alpha = ContentAlpha.disabled),
) {
    // An empty string still lays out one line at the text style's height, so the background fills
    // a full-width bar of that height.
    Text(
        text = "",
        modifier = modifier.background(color).fillMaxWidth(),
    )
}

@Composable
internal fun ClickableIndicator() {
    // Disabled content alpha dims the arrow, and the null content description leaves it without
    // spoken text.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.disabled) {
        Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
    }
}

/** Only scans whose report is ready can be opened. */
private val BodyScanItem.isClickable: Boolean
    get() = status.isReady()

/**
 * Uses Random(0) by default, so the numbers repeat across calls, but the UUID is fresh each time
 * and the date is relative to today. Weight falls in 150 to 250 pounds and the two percentages in
 * 50 to 80 and 10 to 50.
 */
fun previewScanItem(status: BodyScanStatus, random: Random = Random(0)): BodyScanItem =
    BodyScanItem(
        UUID.randomUUID(),
        random.nextDate(LocalDate.now(), 90L),
        status,
        status.toAvatar(""),
        Measurement(random.nextDouble(150.0, 250.0), Mass.Pounds),
        Measurement(random.nextDouble(50.0, 80.0), PartOfWhole.Percentage),
        BodyScanPercentMetric(Measurement(random.nextDouble(10.0, 50.0), PartOfWhole.Percentage)),
    )

@Composable
private fun PreviewListItem(status: BodyScanStatus) {
    // Builds a seeded item for the status and hands it to the nullable overload.
    PreviewListItem(previewScanItem(status))
}

@Composable
private fun PreviewListItem(item: BodyScanItem?) {
    BodyScanTheme {
        // Previews always show kilograms, while previewScanItem stores weight in pounds.
        BodyScanListItem(item, Mass.Kilograms, Modifier.padding(8.dp))
    }
}

@Preview
@Composable
private fun PreviewListItemReady() {
    PreviewListItem(BodyScanStatus.ReportReady)
}

@Preview
@Composable
private fun PreviewListItemProcessing() {
    PreviewListItem(BodyScanStatus.ProcessingStarted)
}

@Preview
@Composable
private fun PreviewListItemFailed() {
    PreviewListItem(BodyScanStatus.ProcessingFailed)
}

@Preview
@Composable
private fun PreviewListItemShimmer() {
    // The cast picks the nullable overload, so this preview renders the loading placeholder row.
    PreviewListItem(null as BodyScanItem?)
}
