/*
 * Renders one selectable item per schedule day, marked when the day is in selectedDays; clicking
 * an item dispatches a toggle for that day.
 */
package com.solveren.move.goalsetting

import androidx.compose.runtime.Composable
import com.solveren.ui.compass.NoomColor
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun FixedScheduleDayItems(
    state: MoveGoalSettingState.ScheduleSelection.Fixed,
    dispatch: (MoveGoalSettingAction) -> Unit,
) {
    state.days.forEach { day ->
        val dayStr = day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        SelectionItem(
            dayStr,
            day in state.selectedDays,
            NoomColor.avocado,
            {
                dispatch(MoveGoalSettingAction.ToggleScheduleDay(day))
            }
        )
    }
}
