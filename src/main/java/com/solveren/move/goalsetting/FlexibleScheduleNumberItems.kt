/*
 * Renders items numbered 1 to numberOfDays, marking the one equal to selectedNumber; a click
 * dispatches that number.
 */
package com.solveren.move.goalsetting

import androidx.compose.runtime.Composable
import com.solveren.ui.compass.NoomColor

@Composable
fun FlexibleScheduleNumberItems(
    state: MoveGoalSettingState.ScheduleSelection.Flexible,
    dispatch: (MoveGoalSettingAction) -> Unit,
) {
    // The range is inclusive, so numberOfDays 3 gives items 1, 2 and 3, and zero or less gives
    // none.
    for (n in 1..state.numberOfDays) {
        SelectionItem(
            n.toString(),
            n == state.selectedNumber,
            NoomColor.avocado,
            {
                dispatch(MoveGoalSettingAction.SelectFlexibleDays(n))
            }
        )
    }
}
