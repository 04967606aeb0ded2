package com.solveren.medication.companion.settings.tea

import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.scope

import javax.inject.Inject

public class SettingsUpdateReducer @Inject constructor(
	turnOffFlowReducer: TurnOffFlowReducer,
	editingFlowReducer: EditingFlowReducer,
) : ComposedReducer<SettingsUpdateFlow?, SettingsUpdateAction>(
	{
		/**
		 * Pairs the TurnOff variant with TurnOffFlowAction. The child's result, null to close,
		 * becomes the flow while a TurnOff flow is open.
		 */
		scope(
			toChildState = { flow ->
				flow as? SettingsUpdateFlow.TurnOff
			},
			toParentState = { flow, turnOffFlow ->
				if (flow is SettingsUpdateFlow.TurnOff) turnOffFlow else flow
			},
			toChildAction = { action ->
				if (action is SettingsUpdateAction.TurnOffFlowAction) action else null
			},
			toParentAction = { it },
			reducer = turnOffFlowReducer,
		)

		/**
		 * Same pairing for the Editing variant and EditFlowAction. CompanionTurnedOn arrives after
		 * Done has closed the flow and leaves the state as it is, so it does not reach the child.
		 */
		scope(
			toChildState = { flow ->
				flow as? SettingsUpdateFlow.Editing
			},
			toParentState = { flow, editingFlow ->
				if (flow is SettingsUpdateFlow.Editing) editingFlow else flow
			},
			toChildAction = { action ->
				if (action is SettingsUpdateAction.EditFlowAction &&
					action !is SettingsUpdateAction.EditFlowAction.CompanionTurnedOn) action else null
			},
			toParentAction = { it },
			reducer = editingFlowReducer,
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
