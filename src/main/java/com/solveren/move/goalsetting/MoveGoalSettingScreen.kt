/*
 * Renders the move goal-setting flow. While the state is Loading it shows a loading screen;
 * otherwise it shows a pager whose pages ask in turn for a daily activity duration, a goal
 * duration and a weekly schedule. The screen keeps no selection state of its own: every tap goes
 * out through the dispatch function, which is provided once to the whole tree through a
 * composition local, and the next MoveGoalSettingState that comes back in decides what shows as
 * selected. The pager moves only in code, through the back handler, the header arrow and the
 * primary button. On each page that button first reports the page with PageSet, then scrolls
 * forward, or sends Done on the last page.
 */
package com.solveren.move.goalsetting

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.move.R
import com.solveren.move.model.MoveGoal
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassRadioButton
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.SimpleFlowRow
import com.solveren.ui.compose.localDispatchOf
import com.solveren.util.inWholeWeeks

import kotlinx.coroutines.launch
import java.time.format.TextStyle
import java.util.Locale

/**
 * Carries the dispatch function, so nested selection composables can send actions without it
 * passing through every parameter list.
 */
private val LocalDispatch = localDispatchOf<MoveGoalSettingAction>()

@Composable
fun MoveGoalSettingScreen(state: MoveGoalSettingState, dispatch: (MoveGoalSettingAction) -> Unit) {
    // Every composable below reads LocalDispatch.current, so they must run inside this provider.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        when (state) {
            is MoveGoalSettingState.Loading -> LoadingScreen()
            is MoveGoalSettingState.Content -> Content(state)
        }
    }
}

@Composable
private fun Content(content: MoveGoalSettingState.Content) {
    val dispatch = LocalDispatch.current
    val scope = rememberCoroutineScope()
    // The page count comes from Page.entries, so pager indices 0 until that size map onto Page
    // values through Page.fromPageNumber. The pager always opens on the first page.
    val state = rememberPagerState(initialPage = 0) { Page.entries.size }

    // On the first page going back closes the screen, otherwise it returns to the previous page.
    fun back() {
        if (state.currentPage == 0) {
            dispatch(
                MoveGoalSettingAction.Navigate(MoveGoalSettingState.NavigationIntent.Close)
            )
        } else {
            // Scrolling the pager is a suspend call, so it is launched in the composition's
            // coroutine scope; from page 2 this animates to page 1.
            scope.launch { state.back() }
        }
    }

    // System back and the header arrow share this one function, so both behave the same on every
    // page.
    BackHandler(onBack = ::back)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(::back)
        // Swiping is disabled, so the page changes only through back() and the primary button.
        // This lets the button's enabled check gate every step forward.
        HorizontalPager(state = state, modifier = Modifier.weight(1f), userScrollEnabled = false) { pageIndex ->
            val page = Page.fromPageNumber(pageIndex)
            // The pager state is passed down so the page can read canScrollForward and scroll
            // itself forward.
            PageContainer(content, page, state)
        }
    }
}

@Composable
private fun PageContainer(
    content: MoveGoalSettingState.Content,
    page: Page,
    state: PagerState,
) {
    val dispatch = LocalDispatch.current
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(title(page), color = NoomColor.almostBlack(), style = NoomTypography.p2)
        Spacer(modifier = Modifier.height(2.gp))
        Divider(modifier = Modifier.height(1.dp))
        Spacer(modifier = Modifier.height(3.gp))
        Text(description(page), color = NoomColor.almostBlack(), style = NoomTypography.p2medium)
        Spacer(modifier = Modifier.height(3.gp))
        // The options area takes the remaining height and scrolls on its own, so the title and the
        // button stay in place when the list is long.
        Box(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart,
        ) {
            when (page) {
                Page.ActivityDuration ->
                    DailyDurationGoalSelection(
                        selection = content.activityDurationSelection
                    )

                Page.GoalDuration ->
                    GoalDurationSelection(selection = content.goalDurationSelection)

                Page.Schedule -> ScheduleSelection(content.scheduleSelection)
            }
        }
        Spacer(modifier = Modifier.height(2.gp))
        // canScrollForward is false on the last page, so earlier pages show Next and the final
        // page shows Done.
        val nextButtonText = if (state.canScrollForward) R.string.move_next else R.string.move_done
        // A press reports the confirmed page with PageSet before anything else. It then animates
        // one page forward, or on the last page it sends Done instead. canScrollForward is read
        // again inside the click handler, so the branch follows the pager's position at the moment
        // of the click.
        PrimaryButton(
            text = stringResource(nextButtonText),
            onClick = {
                dispatch(MoveGoalSettingAction.PageSet(page))
                if (state.canScrollForward) {
                    scope.launch { state.forward() }
                } else {
                    dispatch(MoveGoalSettingAction.Done)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = isNextButtonEnabled(page, content),
        )
    }
}

/**
 * The when has no else branch, so a new Page entry fails to compile until it gets a title here.
 */
@Composable
private fun title(page: Page) = stringResource(
    when (page) {
        Page.ActivityDuration -> R.string.move_activity_duration_title
        Page.GoalDuration -> R.string.move_goal_duration_title
        Page.Schedule -> R.string.move_schedule_title
    }
)

/**
 * Like title, it must cover every Page entry to compile.
 */
@Composable
private fun description(page: Page) =
    stringResource(
        when (page) {
            Page.ActivityDuration -> R.string.move_activity_duration_description
            Page.GoalDuration -> R.string.move_goal_duration_description
            Page.Schedule -> R.string.move_schedule_description
        }
    )

/**
 * A page counts as answered when its duration is chosen, when a fixed schedule has at least one
 * day, or when a flexible schedule has a day count. With no schedule choice at all, the button
 * stays disabled.
 */
@Composable
private fun isNextButtonEnabled(page: Page, content: MoveGoalSettingState.Content) =
    when (page) {
        Page.ActivityDuration -> content.activityDurationSelection.selectedDuration != null

        Page.GoalDuration -> content.goalDurationSelection.selectedDuration != null

        Page.Schedule ->
            when (val selection = content.scheduleSelection) {
                is MoveGoalSettingState.ScheduleSelection.Fixed ->
                    selection.selectedDays.isNotEmpty()

                is MoveGoalSettingState.ScheduleSelection.Flexible ->
                    selection.selectedNumber != null

                null -> false
            }
    }

@Composable
private fun DailyDurationGoalSelection(
    selection: MoveGoalSettingState.ActivityDurationSelection
) {
    val dispatch = LocalDispatch.current
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Each radio button is checked by comparing its duration with selectedDuration, so a null
        // selection leaves all of them unchecked. Tapping only dispatches; the checked mark
        // appears once the next state arrives.
        selection.durations.forEach { goal ->
            SelectionRadioButton(
                description = goal.label(),
                selected = goal == selection.selectedDuration,
                onClick = { dispatch(MoveGoalSettingAction.SetActivityDurationGoal(goal)) },
            )
            Spacer(modifier = Modifier.height(2.gp))
        }
    }
}

/**
 * A goal with both bounds uses the two-argument string, for example 20 and 30 minutes. A goal with
 * no upper target formats only its lower bound in minutes.
 */
@Composable
private fun MoveGoal.DailyActivityDurationGoal.label(): String =
    if (upperTarget != null) {
        stringResource(
            R.string.move_activity_duration_target,
            lowerTarget.inWholeMinutes,
            upperTarget!!.inWholeMinutes,
        )
    } else {
        stringResource(
            R.string.move_activity_duration_without_upper_target,
            lowerTarget.inWholeMinutes,
        )
    }

@Composable
private fun GoalDurationSelection(selection: MoveGoalSettingState.GoalDurationSelection) {
    val dispatch = LocalDispatch.current
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        selection.durations.forEach { duration ->
            SelectionRadioButton(
                description = duration.label(),
                selected = duration == selection.selectedDuration,
                onClick = { dispatch(MoveGoalSettingAction.SetGoalDuration(duration)) },
            )
            Spacer(modifier = Modifier.height(2.gp))
        }
    }
}

/**
 * For Timed goals, the week count from inWholeWeeks both picks the plural form (converted to Int)
 * and fills the text. Ongoing uses a fixed string.
 */
@Composable
private fun MoveGoal.GoalDuration.label(): String =
    when (this) {
        is MoveGoal.GoalDuration.Timed -> {
            val weeks = duration.inWholeWeeks
            pluralStringResource(R.plurals.move_week_count, weeks.toInt(), weeks)
        }

        MoveGoal.GoalDuration.Ongoing -> stringResource(R.string.move_ongoing)
    }

@Composable
private fun ScheduleSelection(selection: MoveGoalSettingState.ScheduleSelection?) {
    // A null selection shows both options unselected.
    val dispatch = LocalDispatch.current
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Fixed and Flexible are distinct types, so at most one of the two radio buttons is
        // checked and at most one detail panel is open.
        val isFixedScheduleSelected = selection is MoveGoalSettingState.ScheduleSelection.Fixed
        SelectionRadioButton(
            stringResource(R.string.move_select_fixed_weekdays),
            isFixedScheduleSelected,
            onClick = { dispatch(MoveGoalSettingAction.SelectFixedSchedule) },
        )
        AnimatedVisibility(
            visible = isFixedScheduleSelected,
        ) {
            // The type is checked again inside AnimatedVisibility to get the smart cast to Fixed.
            // When the user switches to Flexible, this check is false while the panel animates
            // out, so the panel collapses with no content.
            if (selection is MoveGoalSettingState.ScheduleSelection.Fixed) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(3.gp))
                    SimpleFlowRow(
                        modifier = Modifier.padding(horizontal = 5.gp),
                        horizontalGap = 1.gp,
                        verticalGap = 2.gp,
                    ) {
                        // Each day chip is labelled with the full weekday name in the device's
                        // default locale, and tapping it dispatches ToggleScheduleDay for that
                        // day.
                        selection.days.forEach { day ->
                            SelectionItem(
                                title = day.getDisplayName(TextStyle.FULL, Locale.getDefault()),
                                isSelected = day in selection.selectedDays,
                                onClick = { dispatch(MoveGoalSettingAction.ToggleScheduleDay(day)) },
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(1.gp))
                }
            }
        }

        Spacer(modifier = Modifier.height(2.gp))

        val isFlexibleScheduleSelected =
            selection is MoveGoalSettingState.ScheduleSelection.Flexible
        SelectionRadioButton(
            stringResource(R.string.move_select_flexible_days),
            isFlexibleScheduleSelected,
            onClick = { dispatch(MoveGoalSettingAction.SelectFlexibleSchedule) },
        )
        AnimatedVisibility(isFlexibleScheduleSelected) {
            // The same re-check as for Fixed: it provides the smart cast, and it leaves the panel
            // empty while it animates out after switching to Fixed.
            if (selection is MoveGoalSettingState.ScheduleSelection.Flexible) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(2.gp))
                    Text(
                        stringResource(R.string.move_how_many_days_per_week),
                        modifier = Modifier.padding(horizontal = 5.gp),
                        color = NoomColor.almostBlack(),
                        style = NoomTypography.p3,
                    )
                    Spacer(modifier = Modifier.height(2.gp))
                    // The chips run from 1 to numberOfDays inclusive, so numberOfDays 7 gives
                    // chips 1 through 7. If numberOfDays is below 1 the range is empty, no chip
                    // shows, and the button can never be enabled.
                    SimpleFlowRow(
                        modifier = Modifier.padding(horizontal = 5.gp),
                        horizontalGap = 1.gp,
                        verticalGap = 2.gp,
                    ) {
                        (1..selection.numberOfDays).forEach { number ->
                            SelectionItem(
                                title = number.toString(),
                                isSelected = number == selection.selectedNumber,
                                onClick = { dispatch(MoveGoalSettingAction.SelectFlexibleDays(number)) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The chip used for weekdays and day counts. A selected chip gets the given color with white text;
 * an unselected one gets an off-white background. The click target is the padded text inside the
 * card.
 */
@Composable
internal fun SelectionItem(
    title: String,
    isSelected: Boolean,
    color: Color = NoomColor.lagoon,
    onClick: () -> Unit,
) {
    Card(
        shape = RoundedCornerShape(8.gp),
        backgroundColor = if (isSelected) color else NoomColor.offWhite,
        elevation = 0.dp,
    ) {
        Text(
            title,
            modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 2.gp, vertical = 1.gp),
            color = if (isSelected) NoomColor.white else NoomColor.almostBlack(),
            style = NoomTypography.p3,
        )
    }
}

/**
 * The label is optional; a null description leaves only the small spacer beside the radio button.
 */
@Composable
private fun SelectionRadioButton(description: String?, selected: Boolean, onClick: () -> Unit) {
    CompassRadioButton(
        selected = selected,
        onClick = onClick,
        contents = { Box(contentAlignment = Alignment.TopStart) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(0.5.gp))
                    description?.let { Text(it, style = NoomTypography.p3) }
                }
            }
        } },
    )
}

/**
 * The trailing spacer balances the leading back button, so the weighted, center-aligned title sits
 * near the middle of the row.
 */
@Composable
private fun Header(navigateBack: () -> Unit) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navigateBack() }) {
            Icon(
                ImageVector.vectorResource(id = R.drawable.ic_back_arrow),
                contentDescription = stringResource(R.string.common_back),
                tint = NoomColor.almostBlack(),
            )
        }
        Text(
            text = stringResource(R.string.move_goal_setting),
            color = NoomColor.almostBlack(),
            modifier = Modifier.padding(vertical = 2.gp).weight(1f),
            textAlign = TextAlign.Center,
            style = NoomTypography.h3,
        )
        Spacer(modifier = Modifier.width(6.gp))
    }
}

/**
 * There is no bounds check, so this must not run on page 0; back() guarantees that.
 */
private suspend fun PagerState.back() {
    animateScrollToPage(currentPage - 1)
}

/**
 * It relies on callers checking canScrollForward first, as the primary button does.
 */
internal suspend fun PagerState.forward() {
    animateScrollToPage(currentPage + 1)
}

@Preview
@Composable
private fun PreviewScreen() {
    CompassTheme {
        // Only the Loading state is previewed, so the preview needs no content data and its
        // dispatch ignores every action.
        MoveGoalSettingScreen(MoveGoalSettingState.Loading) {}
    }
}
