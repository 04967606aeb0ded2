/*
 * Keeps one Store for the Move goal setting flow that starts in Loading, applies actions through
 * the injected reducer and runs effects through a FlowEffectRunner bound to viewModelScope; the
 * nested builder gives each created ViewModel the injected reducer.
 */
package com.solveren.move.goalsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MoveGoalSettingViewModel(
	reducer: MoveGoalSettingReducer,
) : ViewModel() {
	val store: Store<MoveGoalSettingState, MoveGoalSettingAction> = Store.create(
		MoveGoalSettingState.Loading,
		reducer,
		FlowEffectRunner(
			InterpretationEngine.Builder().build(),
			viewModelScope
		)
	)

	class FactoryBuilder @Inject constructor(
		private val reducer: MoveGoalSettingReducer,
	) : ViewModelFactoryBuilder<Unit> {
		override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				// modelClass is ignored, so this cast holds only when MoveGoalSettingViewModel is
				// requested.
				@Suppress("UNCHECKED_CAST")
				return MoveGoalSettingViewModel(reducer) as T
			}
		}

		// The factory ignores its params.
		fun build(): ViewModelProvider.Factory = build(Unit)
	}
}
