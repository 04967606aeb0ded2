package com.solveren.ui.program

import com.solveren.program.ProgramUpid
import com.solveren.program.UpidValidationResponse
import com.solveren.program.enrollment.EnrollmentService
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Reduces [Action]s into [State]s. Determines what effects should be run based on the given
 * [Action]s and [State]s.
 */
object VerifyUpid {
  class Reducer @Inject internal constructor(
      private val enrollmentService: EnrollmentService,
      private val validator: VerifyUpidInputValidator
  ) : com.solveren.tea.reducers.Reducer<State, Action> {
    override fun EffectBuilder<Action>.reduce(
        state: State,
        action: Action
    ): State = when (action) {
      is Action.UpidSubmitted -> {
        // Hit the network to validate the upid
        single {
          // Network or caching failures become ErrorOccurred instead of escaping the effect, so
          // the effect ends by sending an action unless it is cancelled.
          runCatching {
            val response = enrollmentService.validateUpid(ProgramUpid(action.upid)).await()
            if (response.available) {
              // Only an available upid is cached, flagged true; unavailable upids are never
              // stored.
              enrollmentService.cacheProgramUpid(ProgramUpid(response.upid, true))
            }
            Action.UpidValidated(response)
          }.getOrElse { if (it is CancellationException) throw it else Action.ErrorOccurred(it) }
        }
        // The state switches to validating at once; the result arrives later as UpidValidated or
        // ErrorOccurred.
        UI.ValidatingUpidUI(action.upid)
      }
      is Action.UpidValidated -> {
        if (action.response.available) {
          UI.UpidAvailableUI(action.response.upid)
        } else {
          // A missing unavailableReason falls back to ERROR_UNKNOWN, so this state always carries
          // a reason.
          UI.UpidUnavailableUI(
              action.response.upid,
              action.response.unavailableReason ?: UpidValidationResponse.UpidUnavailableReason.ERROR_UNKNOWN
          )
        }
      }
      is Action.UpidEntered -> if (state == UI.UpidInputUI || state is UI.EnteringUpidUI) {
        UI.EnteringUpidUI(
            action.upid,
            validator.validateUpid(action.upid)
        )
      } else {
        // Typing is ignored outside the input states, such as while validating, so it cannot
        // replace the pending state.
        state
      }
      is Action.ErrorOccurred -> ErrorUI.UnknownErrorUI(state.upid, action.throwable)
      // If an upid has already been entered then return to the corresponding text field upon returning to an error state.
      Action.ErrorDismissed -> UI.EnteringUpidUI(
          state.upid,
          validator.validateUpid(state.upid)
      )
    }
  }
}
