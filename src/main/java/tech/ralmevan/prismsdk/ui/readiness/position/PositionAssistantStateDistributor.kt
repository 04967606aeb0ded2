/*
 * Maps each position readiness result to an assistant state: Starting while an internal flag is
 * set, VerifyingConsistency when the detection feedback is Approved, and otherwise Assisting with
 * that feedback. The mapped states then go through a conditional throttle and a custom duplicate
 * filter. At construction, a collector waits for the first Starting state, holds it for 3.5
 * seconds and then clears the flag, so later results leave Starting.
 */
package tech.ralmevan.prismsdk.ui.readiness.position

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFeedback
import tech.ralmevan.prismsdk.capture.readiness.position.PositionReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.position.detectionFeedback
import tech.ralmevan.prismsdk.extensions.conditionalThrottle

class PositionAssistantStateDistributor(
  positionReadinessDistributor: PositionReadinessDistributor,
  dispatcher: CoroutineDispatcher = Dispatchers.Main
) {
  /**
   * Every collection of the flow reads this flag inside map. Only the init collector clears it,
   * and nothing sets it back to true.
   */
  private var _starting = true

  val positionAssistantState: Flow<PositionAssistantState> =
    positionReadinessDistributor.readiness
      .map { readiness ->
        when {
          _starting -> PositionAssistantState.Starting
          readiness.result.detectionFeedback == DetectionFeedback.Approved -> PositionAssistantState.VerifyingConsistency
          else -> PositionAssistantState.Assisting(readiness.result.detectionFeedback)
        }
      }
      .conditionalThrottle(
        2000L,
        true,
        { new, old ->
          when (new) {
            // The predicate returns true only when an Assisting state follows another Assisting
            // state. Every other pair of states gives false.
            PositionAssistantState.VerifyingConsistency -> false
            PositionAssistantState.Starting -> false
            is PositionAssistantState.Assisting -> when (old) {
              PositionAssistantState.Starting -> false
              is PositionAssistantState.Assisting -> true
              PositionAssistantState.VerifyingConsistency -> false
            }
          }
        }
      )
      .distinctUntilChanged { old, new ->
        when (old) {
          // Repeated Starting and repeated VerifyingConsistency states are dropped. An Assisting
          // state is dropped only when its feedback equals the previous one, so a change of
          // feedback always passes.
          PositionAssistantState.Starting -> {
            when (new) {
              PositionAssistantState.Starting -> true
              is PositionAssistantState.Assisting -> false
              PositionAssistantState.VerifyingConsistency -> false
            }
          }
          is PositionAssistantState.Assisting -> {
            when (new) {
              PositionAssistantState.Starting -> false
              is PositionAssistantState.Assisting -> old.detectionFeedback == new.detectionFeedback
              PositionAssistantState.VerifyingConsistency -> false
            }
          }
          PositionAssistantState.VerifyingConsistency -> {
            when (new) {
              PositionAssistantState.Starting -> false
              is PositionAssistantState.Assisting -> false
              PositionAssistantState.VerifyingConsistency -> true
            }
          }
        }
      }

  init {
    // The flow is cold, so this collection runs its own upstream. If readiness never emits, the
    // flag stays set.
    CoroutineScope(dispatcher).launch {
      positionAssistantState.collect {
        when (it) {
          PositionAssistantState.Starting -> {
            // Keep showing the starting state for a while before assisting
            delay(3500L)
            // For example, if the first readiness arrives at 0 ms, an Approved result at 3600 ms
            // maps to VerifyingConsistency.
            _starting = false
            // This cancels this coroutine, which ends the collection once the flag is cleared.
            cancel()
          }
          is PositionAssistantState.Assisting -> {}
          PositionAssistantState.VerifyingConsistency -> {}
        }
      }
    }
  }
}
