/*
 * Draws the treat-day scheduling screen from a TreatDaySchedulingState and turns every user action
 * into a TreatDaySchedulingAction passed to a dispatch function. The top-level composable puts
 * dispatch into a composition local, so nested composables read it there and do not take it as a
 * parameter, then dispatches Initialize once. Only the Content state draws a body: the treat-day
 * balance, the scheduled dates plus an optional pending slot, an add button, and whichever popup
 * the state names. Popups follow the state alone: a date picker for ChangeDate or PickNewDate, and
 * a confirmation dialog for CancelConfirmation.
 */
package com.solveren.treatday.scheduling

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.solveren.common.ui.R as CommonUiR
import com.solveren.treatday.R
import com.solveren.treatday.scheduledDates
import com.solveren.treatday.scheduling.calendar.DatePicker
import com.solveren.treatday.scheduling.calendar.availableTreatDaysConstraints
import com.solveren.treatday.scheduling.calendar.datePickerDialog
import com.solveren.treatday.scheduling.reducer.state.TreatDaySchedulingAction
import com.solveren.treatday.scheduling.reducer.state.TreatDaySchedulingState
import com.solveren.treatday.ui.TreatDayCountBubble
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Composition local for the dispatch function, typed to this screen's actions.
 * TreatDaySchedulingScreen provides it, and every private composable below reads it through
 * LocalDispatch.current.
 */
private val LocalDispatch = localDispatchOf<TreatDaySchedulingAction>()

@Composable
fun TreatDaySchedulingScreen(
    state: TreatDaySchedulingState,
    dispatch: (TreatDaySchedulingAction) -> Unit,
) {
    // Everything composed inside this block, including the dialogs and rows, gets the same
    // dispatch lambda through LocalDispatch.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NoomAppBar(
                title = {
                    Text(
                        text = stringResource(id = R.string.treat_day_scheduling_title),
                        style = NoomTypography.h1
                    )

                },
                showNavigationIcon = true,
                onNavigationTap = {
                    dispatch(TreatDaySchedulingAction.GoBackClicked)
                }
            )
            // Any state other than Content draws only the app bar, with no body below it.
            when (state) {
                is TreatDaySchedulingState.Content -> ContentUi(state)
                else -> {}
            }
        }
        // Keyed on Unit, this effect runs once when the screen enters composition and not on each
        // recomposition. It runs again only if the screen leaves composition and comes back.
        LaunchedEffect(Unit) {
            dispatch(TreatDaySchedulingAction.Initialize)
        }
    }
}

@Composable
private fun ContentUi(content: TreatDaySchedulingState.Content, modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(3.gp))
        Image(
            painter = painterResource(R.drawable.img_treat_day),
            contentDescription = null,
            modifier = Modifier
                .size(21.gp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillHeight,
        )
        Spacer(modifier = Modifier.height(2.gp))
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.treat_day_scheduling_balance),
                style = NoomTypography.p3medium,
            )
            Spacer(modifier = Modifier.width(1.gp))
            // The balance bubble and the add button both read treatDayBalance, so the number shown
            // and whether adding is allowed always agree.
            TreatDayCountBubble(treatDayCount = content.treatDayUsages.treatDayBalance)
        }
        Spacer(modifier = Modifier.height(2.gp))
        Text(
            text = stringResource(id = R.string.treat_day_scheduling_description),
            modifier = Modifier.padding(horizontal = 2.gp),
            style = NoomTypography.p2,
            color = NoomColor.almostBlack(),
        )
        // The clickable comes before the padding, so the padded area around the text and arrow is
        // part of the touch target.
        Row(
            modifier = Modifier
                .clickable { dispatch(TreatDaySchedulingAction.LearnMoreClicked) }
                .padding(2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.treat_day_scheduling_learn_more),
                style = NoomTypography.p2medium,
                color = NoomColor.lagoon
            )
            Icon(
                painter = painterResource(CommonUiR.drawable.arrow_right_compass),
                contentDescription = null,
                tint = NoomColor.lagoon
            )
        }

        // List of scheduled days
        SchedulingEntries(
            content.treatDayUsages.scheduledDates(),
            content.pendingScheduleSlot,
            modifier = Modifier.padding(horizontal = 2.gp)
        )

        Spacer(modifier = Modifier.height(2.gp))

        // Adding is allowed only when no empty slot is pending and the balance is above zero. For
        // example, with a balance of 2 and a pending slot the button is disabled until that slot
        // gets a date or is cleared, and with a balance of 0 it stays disabled.
        val can_add_more =
            content.pendingScheduleSlot == null && content.treatDayUsages.treatDayBalance > 0
        AddMoreButton(
            enabled = can_add_more,
            onClick = { dispatch(TreatDaySchedulingAction.ScheduleSlotRequested) },
            modifier = Modifier
                .padding(start = 2.gp)
                .testTag("addMoreDaysButton"),
        )
        // DialogUi is composed on every pass of this column, so popup changes in the state show or
        // hide the picker and dialog on the next recomposition.
        DialogUi(content)
    }
}

@Composable
private fun DialogUi(content: TreatDaySchedulingState.Content) {
    val current_date = content.currentDate
    // This is null for every popup other than ChangeDate. In that case the picker opens in
    // new-date mode and not in replace mode.
    val change = content.popup as? TreatDaySchedulingState.Popup.ChangeDate
    // The picker is built before the when so the else branch can call hide() on it, including when
    // popup is null.
    val date_picker = datePicker(
        current_date,
        change?.previousDate,
        content.treatDayUsages.scheduledDates().toSet()
    )
    when (val popup = content.popup) {
        is TreatDaySchedulingState.Popup.ChangeDate -> {
            date_picker.show()
        }

        is TreatDaySchedulingState.Popup.CancelConfirmation -> CancelConfirmationDialog(popup.forDate)
        // PickNewDate is matched by equality and not by type. Because change is null here, a
        // selection dispatches DatePicked and not DateChanged.
        TreatDaySchedulingState.Popup.PickNewDate -> {
            date_picker.show()
        }

        else -> date_picker.hide()
    }
}

@Composable
private fun CancelConfirmationDialog(date: LocalDate) {
    val dispatch = LocalDispatch.current
    // Tapping outside the dialog or pressing back dispatches CancelDismissed, the same action as
    // the dismiss button, so the reducer handles all three ways of closing in one place.
    Dialog(
        onDismissRequest = {
            dispatch(TreatDaySchedulingAction.CancelDismissed)
        },
    ) {
        Column(
            modifier = Modifier
                .background(NoomColor.white)
                .padding(horizontal = 2.gp, vertical = 2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.treat_day_scheduling_cancel_confirmation_title),
                style = NoomTypography.h2,
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(3.gp))
            Text(
                text = stringResource(id = R.string.treat_day_scheduling_cancel_confirmation_text),
                style = NoomTypography.p2,
                color = NoomColor.almostBlack()
            )
            Spacer(modifier = Modifier.height(4.gp))
            // Confirming sends the date this dialog was opened for (popup.forDate), so the reducer
            // knows which entry to remove.
            PrimaryButton(
                text = stringResource(id = R.string.treat_day_scheduling_cancel_confirmation_confirm),
                onClick = {
                    dispatch(
                        TreatDaySchedulingAction.CancelConfirmed(
                            forDate = date
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(2.gp))
            TertiaryButton(
                text = stringResource(id = R.string.treat_day_scheduling_cancel_confirmation_dismiss),
                onClick = {
                    dispatch(TreatDaySchedulingAction.CancelDismissed)
                },
            )
        }
    }
}

/**
 * Emits its rows straight into the caller's Column with no layout of its own. Dates appear in the
 * set's iteration order, and the pending slot, if any, comes last. Only whether slot is null is
 * used, not its contents.
 */
@Composable
private fun SchedulingEntries(
    set: Set<LocalDate>,
    slot: TreatDaySchedulingState.ScheduleSlot?,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    // Tapping a row asks to reschedule that specific date.
    for (date in set) {
        ScheduleRow(
            date = date, modifier
                .padding(top = 3.gp)
                .fillMaxWidth()
                .clickable { dispatch(TreatDaySchedulingAction.ScheduleDateRequested(date)) })
    }
    // A pending slot is drawn as a row with a null date and shows the select-date prompt. Tapping
    // it sends ScheduleDateRequested(null), and its clear icon sends CancelRequested(null).
    if (slot != null) {
        ScheduleRow(
            date = null, modifier
                .padding(top = 3.gp)
                .clickable { dispatch(TreatDaySchedulingAction.ScheduleDateRequested(null)) })
    }
}

/**
 * One entry row with a clear icon, a label and a calendar icon, and a divider below. A null date
 * marks the pending slot and changes both the label text and its style.
 */
@Composable
private fun ScheduleRow(date: LocalDate?, modifier: Modifier) {
    val dispatch = LocalDispatch.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The clear icon has its own clickable inside the row's clickable. A tap on the icon
            // is handled there and dispatches CancelRequested, not the row's
            // ScheduleDateRequested.
            Image(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier
                    .testTag("deleteScheduledDay")
                    .clickable { dispatch(TreatDaySchedulingAction.CancelRequested(date)) })
            Spacer(modifier = Modifier.width(1.gp))
            // weight(1f) gives the label all remaining width, which pushes the calendar icon to
            // the row's end.
            Text(
                text = date?.toDateString()
                    ?: stringResource(id = R.string.treat_day_scheduling_select_date),
                modifier = Modifier.weight(1f),
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = if (date == null) NoomTypography.p2 else NoomTypography.p2medium
            )
            Image(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = null,
                modifier = Modifier.testTag("calendarIcon")
            )
        }
        val strokeWidth = 1.dp
        // The divider is drawn as a 1 dp tall grey background below the row content, with half a
        // grid unit of space above it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 0.5.gp)
                .height(strokeWidth)
                .background(NoomColor.grey2)
        )
    }
}

/**
 * A bordered text button whose border colour follows enabled: almost black when enabled and grey2
 * when disabled, to match the disabled text colour.
 */
@Composable
private fun AddMoreButton(enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val borderStroke = BorderStroke(
        width = 1.dp,
        color = when (enabled) {
            true -> NoomColor.almostBlack()
            false -> NoomColor.grey2
        },
    )
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.wrapContentSize(),
        enabled = enabled,
        shape = RoundedCornerShape(1.gp),
        border = borderStroke,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = NoomColor.almostBlack(),
            disabledContentColor = NoomColor.grey2,
        ),
        content = {
            Text(
                text = "+ Add more days",
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        },
    )
}


/**
 * Builds the picker in one of two modes. When dateToReplace is null, a selection adds a date.
 * Otherwise a selection moves dateToReplace to the picked date. The date being replaced is removed
 * from the unavailable set, so it stays selectable. For example, with scheduled {d1, d2} and d1
 * being replaced, unavailable is {d2}, so the user can pick d1 again or any other free day but not
 * d2.
 */
@Composable
private fun datePicker(
    currentDate: LocalDate,
    dateToReplace: LocalDate?,
    scheduled: Set<LocalDate>
): DatePicker {
    val dispatch = LocalDispatch.current
    return datePickerDialog(
        date = dateToReplace,
        constraints = availableTreatDaysConstraints(
            today = currentDate,
            unavailable = if (dateToReplace != null) {
                scheduled - dateToReplace
            } else {
                scheduled
            },
        ),
        onDateSelected = { date ->
            if (dateToReplace == null) {
                // New-date mode: the picked date fills the pending slot.
                dispatch(TreatDaySchedulingAction.DatePicked(date))
            } else {
                // Replace mode: both dates are sent so the reducer can swap the old entry for the
                // new one.
                dispatch(
                    TreatDaySchedulingAction.DateChanged(
                        oldDate = dateToReplace,
                        newDate = date,
                    ),
                )
            }
        },
        onDismiss = { dispatch(TreatDaySchedulingAction.DatePickerDismissed) },
    )
}

/**
 * Uses the pattern "EEEE, MMM d": full weekday name, abbreviated month and day of month without
 * zero padding, with no year. Names come from the JVM's default locale, because ofPattern is given
 * no locale.
 */
private fun LocalDate.toDateString(): String {
    return this.format(DateTimeFormatter.ofPattern("EEEE, MMM d"))
}
