package com.solveren.medication.companion.settings.tea

import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional

import javax.inject.Inject

public class SettingsUpdateReducer @Inject constructor(
	turnOffFlowReducer: TurnOffFlowReducer,
	editingFlowReducer: EditingFlowReducer,
) : ComposedReducer<SettingsUpdateFlow, SettingsUpdateAction>(
	{
		/**
		 * Pairs the TurnOff variant with TurnOffFlowAction. updateFlow drops the old flow and
		 * takes the child reducer's result as the new state.
		 */
		optional(
			reducer = turnOffFlowReducer,
			toChildState = { flow ->
				if (flow is SettingsUpdateFlow.TurnOff) flow else null
			},
			toParentState = { _, turnOffFlow ->
				turnOffFlow
			},
			toChildAction = { action ->
				if (action is SettingsUpdateAction.TurnOffFlowAction) action else null
			},
			toParentAction = { it },
		)

		/**
		 * Same pairing for the Editing variant and EditFlowAction.
		 */
		optional(
			reducer = editingFlowReducer,
			toChildState = { flow ->
				if (flow is SettingsUpdateFlow.Editing) flow else null
			},
			toParentState = { _, editingFlow ->
				editingFlow
			},
			toChildAction = { action ->
				if (action is SettingsUpdateAction.EditFlowAction) action else null
			},
			toParentAction = { it },
		)

		// Dismissing clears the flow; any other action keeps it
		reducer { flow, action ->
			when (action) {
				SettingsUpdateAction.Dismiss -> null
				else -> flow
			}
		}
	}
)
