/*
 * Renders one tracker entry as a clickable card in one of two looks, chosen by
 * `HomeTheme.isNeoHomeStyle`. The Neo look hands the title, subtitle, widget, leading icon and
 * trailing slot to `Neo.TaskLayout` inside a `Neo.Card`. The other look builds a `SegmentedCard`
 * under a local typography override and places `TrackerSegment` between optional top and bottom
 * segments. When such segments are present, it picks condensed spacing and padding.
 * `withNeoCardScope` lets the same segment lambdas run in either card, and the previews show the
 * legacy layout variants.
 */
package com.solveren.home.ui.trackers

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.home.ui.R
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.PaddingValues as CompassPaddingValues
import com.solveren.ui.compose.CardSegment
import com.solveren.ui.compose.SegmentedCard
import com.solveren.ui.compose.SegmentedCardScope
import com.solveren.ui.neo.components.NeoCardScope
import com.solveren.ui.compose.SegmentedCardContent
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Card
import com.solveren.ui.neo.components.TaskLayout
import com.solveren.ui.neo.styles.NeoTaskDefaults
import com.solveren.ui.neo.styles.TaskStatus

@Deprecated(
    message = "Use BridgeTrackerCard with customized text content according to [HomeTheme.itemStyle].",
)
/**
 * Default parameters are evaluated in order, so `isDone` can read `iconBadge`; passing the
 * completed-tracker drawable as the badge marks the card done unless `isDone` is given. `border`
 * defaults to the `LocalTrackerBorder` value at the call site. `contentPadding`, `contentSpacing`,
 * `backgroundColor` and `border` are read only in the non-Neo branch, and `iconBadge` only affects
 * the Neo card through `isDone`.
 */
@Composable
fun TrackerCard(
    onClick: () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    iconContent: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    contentPadding: PaddingValues = CompassPaddingValues.Unspecified,
    contentSpacing: Dp = Dp.Unspecified,
    backgroundColor: Color = Color.White,
    border: BorderStroke? = LocalTrackerBorder.current,
    @DrawableRes iconBadge: Int? = null,
    isDone: Boolean = iconBadge == R.drawable.ic_tracker_completed,
    upperSubtitle: (@Composable () -> Unit)? = null,
    widget: (@Composable () -> Unit)? = null,
    lowerSubtitle: (@Composable () -> Unit)? = null,
    testTag: String = "trackerCard",
    topContent: (@Composable SegmentedCardScope.() -> Unit)? = null,
    bottomContent: (@Composable SegmentedCardScope.() -> Unit)? = null,
) {
    // The theme flag is read on every composition, so one call site can render either look without
    // any change to its arguments.
    if (HomeTheme.isNeoHomeStyle) {
        // Only two statuses are used here, so a done tracker and every other tracker differ only
        // by `TaskStatus.Done` versus `TaskStatus.Default`, tinted with the theme's primary color.
        val taskStyle =
            NeoTaskDefaults.taskStyle(
                status = if (isDone) TaskStatus.Done else TaskStatus.Default,
                color = MaterialTheme.colors.primary,
            )
        // The Neo card uses 8dp vertical outer padding, against 4dp in the segmented branch, and
        // the test tag is applied after the padding in both.
        Neo.Card(
            modifier =
                modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .testTag(testTag),
            style = taskStyle.cardStyle,
            onClick = onClick,
            upperContent = topContent?.let { withNeoCardScope(it) },
            lowerContent = bottomContent?.let { withNeoCardScope(it) },
        ) {
            // The Neo task layout takes a single subtitle, so `upperSubtitle` wins and
            // `lowerSubtitle` is shown only when there is no upper one; passing both drops the
            // lower.
            Neo.TaskLayout(
                title = title,
                modifier = Modifier.animateContentSize(),
                style = taskStyle,
                leading = iconContent,
                subtitle = upperSubtitle ?: lowerSubtitle,
                trailing = trailing,
                widget = widget,
            )
        }
    } else {
        // `TrackerSegment` reads `h3`, `subtitle1` and `subtitle2` from
        // `MaterialTheme.typography`, so these overrides reach the title and subtitles only
        // because the segmented card is composed inside this `MaterialTheme`.
        val typography =
            MaterialTheme.typography.copy(
                h3 = TrackerCardDefaults.DefaultTitleTextStyle,
                subtitle1 = TrackerCardDefaults.DefaultSubtitle1TextStyle,
                subtitle2 = TrackerCardDefaults.DefaultSubtitle2TextStyle,
            )
        MaterialTheme(typography = typography) {
            // Extra segments around the tracker segment switch to the condensed spacing and padding
            val isCondensed = topContent != null || bottomContent != null
            // `Dp.Unspecified` holds NaN, so `isNaN` detects a caller who passed no spacing. For
            // example, an unspecified spacing with `topContent` set yields
            // `ContentSpacingCondensed`, and any explicit value such as 12.dp is used as is. The
            // result is remembered per spacing and condensed flag.
            val topSpacing =
                remember(contentSpacing, isCondensed) {
                    if (contentSpacing.value.isNaN()) {
                        if (isCondensed) {
                            TrackerCardDefaults.ContentSpacingCondensed
                        } else {
                            TrackerCardDefaults.ContentSpacingDefault
                        }
                    } else {
                        contentSpacing
                    }
                }

            // Padding uses equality against `CompassPaddingValues.Unspecified` rather than a NaN
            // test, so only that exact sentinel falls back to the condensed or default padding.
            val contentPaddingValues =
                remember(contentPadding, isCondensed) {
                    if (contentPadding == CompassPaddingValues.Unspecified) {
                        if (isCondensed) {
                            TrackerCardDefaults.ContentPaddingCondensed
                        } else {
                            TrackerCardDefaults.ContentPaddingDefault
                        }
                    } else {
                        contentPadding
                    }
                }
            // The whole card and the inner tracker segment both invoke the same `onClick`, so a
            // tap on the tracker row and a tap elsewhere on the card lead to the same action.
            SegmentedCard(
                modifier =
                    modifier
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .animateContentSize()
                        .testTag(testTag),
                backgroundColor = backgroundColor,
                stroke = border,
                elevation = 0.dp,
                contentPadding = contentPaddingValues,
                onClick = onClick,
            ) {
                // Call order inside the scope sets segment order: `topContent` segments, then the
                // tracker segment, then `bottomContent`.
                topContent?.invoke(this)
                TrackerSegment(
                    onClick = onClick,
                    title = title,
                    iconContent = iconContent,
                    iconBadge = iconBadge,
                    trailing = trailing,
                    contentSpacing = topSpacing,
                    upperSubtitle = upperSubtitle,
                    widget = widget,
                    lowerSubtitle = lowerSubtitle,
                )
                bottomContent?.invoke(this)
            }
        }
    }
}

/**
 * Lays out one card segment as a row: a weighted text column on the left and, on the right, either
 * the trailing slot or the icon box. `contentSpacing` serves both as the row's vertical padding
 * and as the gap between column items.
 */
@Composable
private fun SegmentedCardScope.TrackerSegment(
    onClick: () -> Unit,
    title: @Composable () -> Unit,
    iconContent: @Composable (() -> Unit)?,
    iconBadge: Int?,
    trailing: @Composable (() -> Unit)? = null,
    contentSpacing: Dp,
    upperSubtitle: (@Composable () -> Unit)?,
    widget: (@Composable () -> Unit)?,
    lowerSubtitle: (@Composable () -> Unit)?,
) {
    CardSegment(
        modifier = Modifier.clickable(onClick = onClick),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = contentSpacing),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // `weight(1f)` gives the text column all width left after the right-hand slot. The
            // minimum height of `Sizes.largeIconSize` keeps a title-only row as tall as an icon.
            Column(
                modifier =
                    Modifier
                        .defaultMinSize(minHeight = Sizes.largeIconSize)
                        .weight(1f),
                verticalArrangement = Arrangement.spacedBy(contentSpacing, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each slot gets its text style from the typography overridden in `TrackerCard`,
                // so plain `Text` inside a slot picks up h3, subtitle1 or subtitle2 without
                // setting a style.
                ProvideTextStyle(MaterialTheme.typography.h3) { title() }
                upperSubtitle?.run {
                    ProvideTextStyle(MaterialTheme.typography.subtitle1) { this() }
                }
                widget?.invoke()
                if (lowerSubtitle != null) {
                    ProvideTextStyle(MaterialTheme.typography.subtitle2) { lowerSubtitle() }
                }
            }
            if (trailing != null) {
                // `check` throws `IllegalStateException` when a trailing slot is combined with an
                // icon or a badge, so callers must choose one. A badge given without `iconContent`
                // and without `trailing` is never drawn, since it is placed only inside the icon
                // box.
                check(iconContent == null && iconBadge == null) {
                    "a trailing widget cannot be combined with an icon"
                }
                Box(contentAlignment = Alignment.TopStart) {
                    trailing()
                }
            } else if (iconContent != null) {
                // `requiredSize` fixes the box at `largeIconSize` whatever the row's constraints
                // are. The 20dp badge is aligned to `TopEnd`, so it overlaps the icon's
                // upper-right corner.
                Box(
                    modifier = Modifier.requiredSize(Sizes.largeIconSize),
                    contentAlignment = Alignment.TopStart,
                ) {
                    iconContent.invoke()
                    if (iconBadge != null) {
                        Image(
                            painterResource(iconBadge),
                            null,
                            Modifier
                                .size(20.dp)
                                .align(Alignment.TopEnd),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wraps a string in a composable slot lambda for the card's title or subtitle parameters. The
 * receiver and `modifier` are captured at creation. The default `Int.MAX_VALUE` means no line
 * limit, and the text style comes from whichever `ProvideTextStyle` encloses the slot.
 */
fun String.textSlot(
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier = Modifier,
): (@Composable () -> Unit) = {
    Text(
        this,
        maxLines = maxLines,
        modifier = modifier,
    )
}

/**
 * Minimal legacy card with only a title and upper subtitle, so no icon box and no trailing slot is
 * drawn.
 */
@HomeItemPreviews
@Composable
private fun Preview_TrackerCard() {
    ThemedSurface {
        TrackerCard(
            onClick = {},
            title = { Text("Title") },
            upperSubtitle = { Text("Unspecified icon") },
        )
    }
}

/**
 * Passing the completed drawable as `iconBadge` also sets `isDone` through its default, and the
 * badge is drawn over the icon's corner.
 */
@HomeItemPreviews
@Composable
private fun Preview_TrackerCard_Completed() {
    ThemedSurface {
        TrackerCard(
            onClick = {},
            title = { Text("Title") },
            upperSubtitle = { Text("Completed") },
            iconContent = { Image(painterResource(R.drawable.ic_education), null) },
            iconBadge = R.drawable.ic_tracker_completed,
        )
    }
}

/**
 * With no subtitles, the progress bar sits directly below the title, separated only by
 * `contentSpacing`.
 */
@HomeItemPreviews
@Composable
private fun Preview_TrackerCard_WithProgress() {
    ThemedSurface {
        TrackerCard(
            onClick = {},
            title = { Text("Title") },
            iconContent = { Image(painterResource(R.drawable.ic_education), null) },
            widget = { LinearProgressIndicator(progress = 0.5f) },
        )
    }
}

/**
 * Shows all four column slots stacked in order: title, upper subtitle, widget, lower subtitle.
 */
@HomeItemPreviews
@Composable
private fun Preview_TrackerCard_WithProgress_WithSubtitles() {
    ThemedSurface {
        TrackerCard(
            onClick = {},
            title = { Text("Title") },
            iconContent = { Image(painterResource(R.drawable.ic_education), null) },
            upperSubtitle = { Text("Upper subtitle") },
            widget = { LinearProgressIndicator(progress = 0.5f) },
            lowerSubtitle = { Text("Lower subtitle") },
        )
    }
}

/**
 * Gives `trailing` without any icon or badge, which is the only combination that passes the check
 * in `TrackerSegment`.
 */
@HomeItemPreviews
@Composable
private fun PreviewTrailingWidget() {
    ThemedSurface {
        TrackerCard(
            onClick = {},
            title = { Text("Title") },
            upperSubtitle = { Text("Trailing icon") },
            trailing = {
                Image(
                    painterResource(R.drawable.ic_education),
                    null,
                    colorFilter = ColorFilter.tint(Color.Blue),
                )
            },
        )
    }
}

/**
 * Uses `SegmentedCard` directly with two plain segments, outside the tracker defaults for padding,
 * border and typography.
 */
@HomeItemPreviews
@Composable
private fun PreviewSegmentedCard() {
    ThemedSurface {
        SegmentedCard(onClick = {}) {
            CardSegment {
                Text("Segment 1")
            }
            CardSegment {
                Text("Segment 2")
            }
        }
    }
}

/**
 * Runs segment content written for a [SegmentedCardScope] inside a Neo card's segment slot, so one
 * tracker segment list serves both card styles.
 */
private fun withNeoCardScope(
    content: @Composable SegmentedCardScope.() -> Unit,
): @Composable NeoCardScope.() -> Unit = { SegmentedCardContent(content) }
