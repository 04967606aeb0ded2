/*
 * Renders the step for logging an activity done on a past day. It reads the name, date, activity
 * list and current selection from a LogPastActivityViewState and turns the date into a localized
 * sentence through pastActionDescription. It then passes everything to
 * SelectToolActivityActionScreen. User input goes back only as StartActivityAction.LogPastAction
 * values through dispatch: picking an option sends SelectActivity with that activity's id, and
 * confirming sends Log. The screen keeps no selection of its own, so the highlighted activity
 * changes only when the caller supplies a new view state.
 */
package com.solveren.activities.ui.start

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.activities.R
import com.solveren.activities.domain.start.LogPast
import com.solveren.activities.domain.start.StartActivityAction
import com.solveren.activities.domain.toDefaultToolActivityDefinition
import com.solveren.activities.domain.toToolDefinition
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.ui.components.SelectToolActivityActionScreen
import com.solveren.activities.ui.components.previewActivityAssignedDayTask
import com.solveren.activities.ui.components.previewChoice
import com.solveren.activities.ui.start.viewstate.LogPastActivityViewState
import com.solveren.ui.compose.ThemedSurface

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Screen for the log past activity action.
 */
@Composable
fun LogPastActivityScreen(
    state: LogPastActivityViewState,
    dispatch: (StartActivityAction.LogPastAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val name = state.name
    val date = state.date
    // The description is rebuilt from the date on each recomposition, using the localized date
    // pattern resource.
    val goal = pastActionDescription(date)
    val activities = state.activities
    val selectedActivity = state.selectedActivity
    // Keyed on dispatch, so the same lambda survives recompositions until a different dispatch
    // function is passed in. Only the chosen activity's id is sent, not the whole definition.
    val selectActivity = remember(dispatch) {
        { activity: ToolActivityDefinition ->
            dispatch(StartActivityAction.LogPastAction(LogPast.LogPastActions.SelectActivity(activity.id)))
        }
    }
    val actionText = stringResource(R.string.activity_perform_log_past_activity_confirm)
    val action = remember(dispatch) {
        { dispatch(StartActivityAction.LogPastAction(LogPast.LogPastActions.Log)) }
    }

    SelectToolActivityActionScreen(
        title = name,
        description = goal,
        activities = activities,
        definition = selectedActivity,
        onOptionSelected = selectActivity,
        confirmText = actionText,
        onConfirm = action,
        modifier = modifier
    )
}

/**
 * Builds a view state from preview fixtures with today's date. Its dispatch ignores every action,
 * so taps do nothing in the preview.
 */
@Preview
@Composable
private fun LogPastActivityScreenPreview() {
    val toolDefinition = previewActivityAssignedDayTask.definition.toToolDefinition()
    val selectedActivity = previewChoice.choice.toDefaultToolActivityDefinition()
    ThemedSurface {
        LogPastActivityScreen(
            state = LogPastActivityViewState(
                name = toolDefinition.name,
                date = LocalDate.now(),
                activities = toolDefinition.activities,
                selectedActivity = selectedActivity
            ),
            dispatch = remember { { _: StartActivityAction.LogPastAction -> } },
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun pastActionDescription(date: LocalDate): String {
    // The pattern comes from resources so each locale can order and spell the date its own way.
    // DateTimeFormatter.ofPattern throws IllegalArgumentException if the resource holds an invalid
    // pattern.
    val datePattern = stringResource(R.string.activity_perform_log_past_activity_date_format)
    val formatter = DateTimeFormatter.ofPattern(
        datePattern
    )

    // The formatted date fills the description string's format argument. For example, the pattern
    // d MMMM would put a date like 5 March into the sentence.
    return stringResource(
        R.string.activity_perform_log_past_activity_description,
        date.format(
            formatter
        )
    )
}
