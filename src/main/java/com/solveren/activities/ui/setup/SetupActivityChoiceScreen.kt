/*
 * Renders the choice step of activity setup from a SelectingChoice state and turns taps into
 * SelectingChoice events passed to the caller's dispatch.
 */
package com.solveren.activities.ui.setup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.activities.R
import com.solveren.activities.domain.setup.SelectingChoice
import com.solveren.activities.ui.components.SelectActivityActionScreen

@Composable
fun SetupActivityChoiceScreen(
  state: SelectingChoice,
  dispatch: (SelectingChoice.Event) -> Unit,
  modifier: Modifier = Modifier,
) {
  SelectActivityActionScreen(
    title = state.activity.config.definition.name,
    description = state.choice?.descriptor
      ?: stringResource(
        id = R.string.setup_activity_choice_description,
        state.activity.config.definition.name,
      ),
    choices = state.activity.config.definition.choices,
    selectedChoice = state.choice,
    onOptionSelected = { dispatch(SelectingChoice.Event.ChoiceSelection(it)) },
    confirmText = stringResource(id = R.string.setup_activity_choice_continue),
    onConfirm = { dispatch(SelectingChoice.Event.Ready()) },
    modifier = modifier,
  )
}
