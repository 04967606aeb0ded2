/*
 * Renders the program's date navigator, choosing a daily or a weekly form from the navigation
 * type. The daily form hosts a DateNavigationView inside Compose, and the weekly form draws a
 * WeeklyTracker. Both forms send user actions out through onEvent: date picks as NewDateSelected,
 * and week changes as ChangeWeek. The tooltip position callback reaches only the weekly tracker,
 * and only when the type asks for the calendar tooltip. Two previews build sample daily and weekly
 * data.
 */
package com.solveren.home.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView

import com.solveren.home.ChangeWeek
import com.solveren.home.Event
import com.solveren.home.NewDateSelected
import com.solveren.home.ProgramNavigationType
import com.solveren.noomcoin.NoomcoinCareerStats
import com.solveren.noomcoin.WeekDayState
import com.solveren.noomcoin.WeeklyCalendar
import com.solveren.noomcoin.ui.WeeklyTracker
import com.solveren.ui.compass.CompassTheme
import com.solveren.util.time.asSequence
import com.solveren.util.time.asWeek

import java.time.LocalDate
import java.time.Month

/** Top-level date navigation composable that renders either a daily or weekly navigator based on type. */
@Composable
fun ProgramDateNavigation(
  navigationType: ProgramNavigationType?,
  onEvent: (Event) -> Unit = {},
  onSetTooltipInfo: ((Offset, IntSize) -> Unit)? = null,
) {
  // A null navigation type composes nothing, so the navigator takes no space in the layout.
  when (navigationType) {
    is ProgramNavigationType.DailyNavigation -> DailyProgramNavigation(navigationType, onEvent)
    is ProgramNavigationType.WeeklyNavigation ->
      WeeklyProgramNavigation(navigationType, onEvent, onSetTooltipInfo)
    null -> {}
  }
}

/**
 * Renders the weekly tracker row; the tooltip callback is only passed on when the calendar tooltip should show.
 */
@Composable
private fun WeeklyProgramNavigation(
  navType: ProgramNavigationType.WeeklyNavigation,
  onEvent: (Event) -> Unit = {},
  onSetTooltipInfo: ((Offset, IntSize) -> Unit)? = null,
) = with(navType) {
  // takeIf turns the tooltip callback into null when shouldShowCalendarTooltip is false, so the
  // tracker gets no position callback. remember(onEvent) keeps the same lambda instances across
  // recompositions until onEvent changes.
  WeeklyTracker(
    forDate = forDate,
    dynamicIcons = isDynamicNoomcoinEnabled,
    timeline = timeline,
    weeklyData = weeklyCalendar,
    enabled = true,
    onDayPositioned =
      onSetTooltipInfo?.takeIf { shouldShowCalendarTooltip },
    onDateClick = remember(onEvent) { { newDate -> onEvent(NewDateSelected(newDate)) } },
    onNavigate = remember(onEvent) { { isPrevious -> onEvent(ChangeWeek(isPrevious)) } },
  )
}

/** Renders the daily program navigation through a [DateNavigationView]. */
@Composable
private fun DailyProgramNavigation(
  navType: ProgramNavigationType.DailyNavigation,
  onEvent: (Event) -> Unit = {},
) = with(navType) {
  // rememberUpdatedState keeps one State holder and replaces its value with the newly built State
  // on every recomposition. Because the holder itself stays the same, remember(state) below keeps
  // the update lambda stable while it still reads the latest value.
  val state =
    rememberUpdatedState(
      DateNavigationView.State(
        date = forDate,
        range = timeline,
        hasEarnedNoomcoin = hasEarnedNoomcoin,
        onNavigation = remember(onEvent) { { newDate -> onEvent(NewDateSelected(newDate)) } },
      )
    )
  // factory creates the view once. update then calls render again whenever the state value it
  // reads changes.
  AndroidView(
    factory = { DateNavigationView(it) },
    update = remember(state) { { it.render(state.value) } },
    modifier = Modifier.fillMaxWidth(),
  )
}

/**
 * Preview
 */

@Composable
@Preview
private fun PreviewDailyNav() {
  val date = LocalDate.of(2025, Month.FEBRUARY, 21)
  // This gives a closed range of eight days, from 2025-02-14 through 2025-02-21, both days
  // included.
  val timeline = date.minusWeeks(1)..date
  val navType = ProgramNavigationType.DailyNavigation(date, timeline, /* hasEarnedNoomcoin= */ false)
  CompassTheme { ProgramDateNavigation(navType) }
}

@Composable
@Preview
private fun PreviewWeeklyNav() {
  val date = LocalDate.of(2025, Month.FEBRUARY, 21)
  val timeline = date.minusWeeks(1)..date
  // Every day yielded by date.asWeek() maps to an empty WeekDayState. The sample date is the
  // selected day, today and the only earned-coin date.
  val weeklyCalendar =
    WeeklyCalendar(
      weekDays = date.asWeek().asSequence().associateWith { WeekDayState(emptySet(), emptySet()) },
      earnedCoinDates = listOf(date),
      selectedDay = date,
      today = date,
      stats = NoomcoinCareerStats(totalCoinsEarned = 0, lastCoinEarnedAmount = 0),
    )
  // The tooltip flag is false, and this preview passes no onSetTooltipInfo, so the tracker gets no
  // position callback.
  val navType =
    ProgramNavigationType.WeeklyNavigation(
      forDate = date,
      timeline = timeline,
      isDynamicNoomcoinEnabled = true,
      weeklyCalendar = weeklyCalendar,
      shouldShowCalendarTooltip = false,
    )
  CompassTheme { ProgramDateNavigation(navType) }
}
