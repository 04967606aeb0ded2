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
    actionTitle = state.activity.config.definition.name,
    actionDescription = state.choice?.descriptor
      ?: stringResource(
        id = R.string.setup_activity_choice_description,
        state.activity.config.definition.name,
      ),
    availableChoices = state.activity.config.definition.choices,
    currentValue = state.choice,
    onSelectValue = { dispatch(SelectingChoice.Event.ChoiceSelection(it)) },
    ctaText = stringResource(id = R.string.setup_activity_choice_continue),
    onProceed = { dispatch(SelectingChoice.Event.Ready()) },
    modifier = modifier,
  )
}
