/*
 * Drives the treat day intro screen as a reducer: each action and the current state give the next
 * state. Loading work is queued as single effects, and their results come back as further actions.
 * Initialize starts the one load, which yields DataLoaded or ErrorOccurred, and either one moves
 * Initial to Content. The three button clicks act only on Content, where they record a navigation
 * action. Any action in an unexpected state keeps the state and feeds back an ErrorOccurred that
 * carries an IllegalStateException.
 */
package com.solveren.treatday.intro.reducer

import com.solveren.day0to7improvements.isDay07ImprovementsPhase1Enabled
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.treatday.TreatDayMode
import com.solveren.treatday.TreatDayModeRepo
import com.solveren.treatday.intro.reducer.state.Content
import com.solveren.treatday.intro.reducer.state.DataLoaded
import com.solveren.treatday.intro.reducer.state.ErrorOccurred
import com.solveren.treatday.intro.reducer.state.GoBackClicked
import com.solveren.treatday.intro.reducer.state.Initial
import com.solveren.treatday.intro.reducer.state.Initialize
import com.solveren.treatday.intro.reducer.state.SaveForLaterClicked
import com.solveren.treatday.intro.reducer.state.ScheduleTreatDayClicked
import com.solveren.treatday.intro.reducer.state.TreatDayIntroAction
import com.solveren.treatday.intro.reducer.state.TreatDayIntroState

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TreatDayIntroReducer @Inject constructor(
	private val treatDayModeRepo: TreatDayModeRepo,
	private val parameters: Parameters
) : Reducer<TreatDayIntroState, TreatDayIntroAction> {

	override fun EffectBuilder<TreatDayIntroAction>.reduce(
		state: TreatDayIntroState,
		action: TreatDayIntroAction
	): TreatDayIntroState = when (action) {
		is Initialize -> {
			// Only Initial may start loading, so a repeated Initialize reports an illegal
			// transition instead of loading twice.
			if (state is Initial) {
				single {
					try {
						// Takes just the first emitted mode, so later mode changes never reach
						// this screen; a Kickstart mode, for example, gives isKickstartEnabled
						// true.
						treatDayModeRepo.treatDayModeFlow()
							.map { treatDayMode ->
								DataLoaded(
									isKickstartEnabled = treatDayMode == TreatDayMode.Kickstart,
									isDay07Phase1Enabled = parameters.isDay07ImprovementsPhase1Enabled
								)
							}
							.first()
					} catch (e: Throwable) {
						// A failure of either the mode read or the parameter lookup comes back as
						// an action instead of escaping the effect.
						ErrorOccurred(e)
					}
				}
				// The state stays Initial until the loaded result arrives as DataLoaded or ErrorOccurred.
				state
			} else {
				illegalStateTransition(state, action)
			}
		}
		is DataLoaded -> if (state is Initial) {
			// The action starts as null, so no navigation happens until a button is clicked.
			Content(
				origin = state.origin,
				isKickstartEnabled = action.isKickstartEnabled,
				isDay07Phase1Enabled = action.isDay07Phase1Enabled,
				action = null
			)
		} else {
			illegalStateTransition(state, action)
		}
		is ErrorOccurred -> if (state is Initial && action.error !is IllegalStateException) {
			// A failed load leaves no mode, and the screen would stay blank, so it shows the default
			// mode; an invalid transition, such as back while loading, keeps the state.
			Content(
				origin = state.origin,
				isKickstartEnabled = false,
				isDay07Phase1Enabled = parameters.isDay07ImprovementsPhase1Enabled,
				action = null
			)
		} else {
			// Keep state unchanged when an error occurs
			state
		}
		GoBackClicked, SaveForLaterClicked, ScheduleTreatDayClicked -> {
			transitionWhenContent(state, action)
		}
	}

	private fun EffectBuilder<TreatDayIntroAction>.illegalStateTransition(
		state: TreatDayIntroState, action: TreatDayIntroAction
	): TreatDayIntroState {
		// The error is sent back through the reducer, where its IllegalStateException type makes
		// the ErrorOccurred branch leave the state as it is.
		single { ErrorOccurred(IllegalStateException("No transition defined for $state and $action")) }
		return state
	}

	private fun EffectBuilder<TreatDayIntroAction>.transitionWhenContent(
		state: TreatDayIntroState, action: TreatDayIntroAction
	) = if (state is Content) when (action) {
		// The fully qualified type is the screen's navigation action, not the reducer action type
		// imported above.
		GoBackClicked -> state.copy(action = com.solveren.treatday.intro.TreatDayIntroAction.Back)
		SaveForLaterClicked -> state.copy(action = com.solveren.treatday.intro.TreatDayIntroAction.SaveForLater)
		ScheduleTreatDayClicked -> state.copy(action = com.solveren.treatday.intro.TreatDayIntroAction.Schedule)
		else -> state
	} else {
		illegalStateTransition(state, action)
	}
}
