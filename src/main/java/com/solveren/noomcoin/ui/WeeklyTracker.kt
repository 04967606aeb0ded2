/*
 * Draws a calendar strip for the week that contains forDate, with optional previous and next
 * arrows on either side. WeeklyTracker gets the week from forDate and compares the week's bounds
 * with the timeline range to decide which arrows are active. It then builds one circular cell per
 * date, styled by whether the date is selected, is today and falls inside the timeline. A cell
 * shows a coin through NoomcoinIcon only when weeklyData lists met requirements for that date.
 * NavigationItem draws each arrow and reports the direction through onNavigate.
 */
package com.solveren.noomcoin.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.solveren.noomcoin.NoomcoinRequirement
import com.solveren.noomcoin.R
import com.solveren.noomcoin.WeeklyCalendar
import com.solveren.noomcoin.mapping.toCoinSlices
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.util.LocaleUtils
import com.solveren.util.time.asSequence
import com.solveren.util.time.asWeek

import java.time.LocalDate
import java.time.format.TextStyle

import kotlin.ranges.ClosedRange

@Composable
private fun NavigationItem(
    enabled: Boolean,
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    tag: String = "",
) {
    // The tap target is a fixed 40dp box. When it is disabled, clicks are ignored and the icon is
    // tinted grey1 instead of almostBlack.
    Box(
        modifier = Modifier
            .testTag(tag)
            .size(40.dp)
            .clickable(enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = if (enabled) NoomColor.almostBlack() else NoomColor.grey1,
        )
    }
}

@Composable
private fun NoomcoinIcon(
    dynamic: Boolean,
    metRequirements: Set<NoomcoinRequirement>,
    allRequirements: Set<NoomcoinRequirement>,
) {
    // A dynamic icon is given counts, while the static coin is given slices built from the met
    // set.
    if (dynamic) {
        // When NoomcoinEarningArticlesRead is the only requirement, the icon is always drawn full
        // (3 of 3), whatever metRequirements holds.
        if (allRequirements.size == 1 && allRequirements.contains(NoomcoinRequirement.NoomcoinEarningArticlesRead)) {
            DynamicNoomcoinIcon(3, 3)
        } else {
            // For example, 2 of 4 requirements met gives DynamicNoomcoinIcon(2, 4).
            DynamicNoomcoinIcon(metRequirements.size, allRequirements.size)
        }
    } else NoomcoinIcon(earnedParts = metRequirements.toCoinSlices())
}

@Composable
fun WeeklyTracker(
    forDate: LocalDate,
    dynamicIcons: Boolean,
    timeline: ClosedRange<LocalDate>,
    weeklyData: WeeklyCalendar,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onDateClick: (LocalDate) -> Unit = { },
    onNavigate: (Boolean) -> Unit = { },
    onDayPositioned: ((Offset, IntSize) -> Unit)? = null,
) {
    // The density scope is needed so that 6.dp can be turned into pixels for the window offset
    // reported below.
    with(LocalDensity.current) {
        val sixDpPx = 6.dp.toPx()
        val week = forDate.asWeek()
        // Each comparison is strict, so a timeline that starts exactly on the week's first day
        // disables the previous arrow. The next arrow works the same way at the week's end.
        val canNavigatePrevious = timeline.start < week.start
        val canNavigateNext = timeline.endInclusive > week.endInclusive
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // The arrows appear only when the tracker is enabled. onNavigate(true) means the
            // previous week and false means the next week.
            if (enabled) NavigationItem(
                enabled = canNavigatePrevious,
                onClick = { onNavigate(true) },
                iconRes = R.drawable.navigation_left,
                tag = "navigateCalendarToPreviousWeek",
            )
            week.asSequence().forEach { date ->
                val weekDayEnabled = timeline.contains(date)
                val selected = date == forDate
                val isToday = date == weeklyData.today
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The modifier order builds three rings. The outer 2dp band is stream when
                    // selected and white otherwise, then comes a 3dp white gap, then the sand1 or
                    // grey1 inner disc. The cell is made square by aspectRatio and is at most
                    // 40dp. clip is applied before clickable so that the hit area and ripple stay
                    // circular. The selected day cannot be clicked again.
                    Box(
                        modifier = Modifier
                            .semantics {
                                // These descriptions let tests find the selected day and tell
                                // whether it is today. Unselected days get an empty description.
                                contentDescription = when {
                                    selected && isToday -> "selectedDayToday"
                                    selected -> "selectedDay"
                                    else -> ""
                                }
                            }
                            .sizeIn(minWidth = 2.gp, minHeight = 2.gp, maxWidth = 40.dp, maxHeight = 40.dp)
                            .aspectRatio(1f)
                            .fillMaxSize()
                            .clip(CircleShape)
                            .clickable(enabled && weekDayEnabled && !selected) { onDateClick(date) }
                            .background(color = if (selected) NoomColor.stream else NoomColor.white, shape = CircleShape)
                            .padding(2.dp)
                            .background(color = NoomColor.white, shape = CircleShape)
                            .padding(3.dp)
                            .background(color = if (weekDayEnabled) NoomColor.sand1 else NoomColor.grey1, shape = CircleShape)
                            .onGloballyPositioned { layoutCoordinates ->
                                // Reports today's cell position in the window, shifted down by 6dp
                                if (isToday) {
                                    // Only today's cell reports its position, and nothing happens
                                    // when onDayPositioned is null. The reported offset is the
                                    // cell's top-left corner in window coordinates moved down by
                                    // 6dp.
                                    onDayPositioned?.invoke(
                                        layoutCoordinates.localToWindow(Offset(0f, sixDpPx)),
                                        layoutCoordinates.size,
                                    )
                                }
                            }
                            .testTag("calendarDay${date.dayOfWeek}"),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A date missing from weekDays, or one with no met requirements, shows an
                        // empty disc.
                        weeklyData.weekDays[date]?.apply {
                            if (metRequirements.isNotEmpty()) {
                                NoomcoinIcon(dynamicIcons, metRequirements, allRequirements)
                            }
                        }
                    }
                    // The day label is almostBlack for today or whenever the tracker is disabled.
                    // Otherwise it is sand1 inside the timeline and grey1 outside it.
                    Text(
                        text = date.dayOfWeek.getDisplayName(TextStyle.NARROW, LocaleUtils.getDefault()),
                        color = if (isToday || !enabled) NoomColor.almostBlack() else if (weekDayEnabled) NoomColor.sand1 else NoomColor.grey1,
                        style = NoomTypography.label
                    )
                }
            }
            // The next arrow is enabled only when the timeline ends after the week's last day.
            if (enabled) NavigationItem(
                enabled = canNavigateNext,
                onClick = { onNavigate(false) },
                iconRes = R.drawable.navigation_right,
                tag = "navigateCalendarToNextWeek",
            )
        }
    }
}
