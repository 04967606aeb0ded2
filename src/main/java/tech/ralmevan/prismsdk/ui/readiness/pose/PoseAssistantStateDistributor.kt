/*
 * Merges position and pose readiness into one assistant state for the UI. Each pair of readiness
 * values maps to Starting, VerifyingConsistency or Assisting with a single feedback, which is then
 * throttled and deduplicated. A collector started at construction keeps the state at Starting for
 * a fixed time, then clears the shared starting flag.
 */
package tech.ralmevan.prismsdk.ui.readiness.pose

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFeedback
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.pose.detectionFeedback
import tech.ralmevan.prismsdk.capture.readiness.position.PositionReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.position.detectionFeedback
import tech.ralmevan.prismsdk.extensions.conditionalThrottle

class PoseAssistantStateDistributor(
    positionReadinessDistributor: PositionReadinessDistributor,
    poseReadinessDistributor: PoseReadinessDistributor,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    /**
     * This flag is read on every combine emission and set to false once by the init collector. The
     * change only shows once either readiness flow emits again.
     */
    private var _starting: Boolean = true

    val poseAssistantState: Flow<PoseAssistantState> = positionReadinessDistributor.readiness
        .combine(poseReadinessDistributor.readiness) { positionReadiness, poseReadiness ->
            when {
                _starting -> PoseAssistantState.Starting
                positionReadiness.result.detectionFeedback == DetectionFeedback.Approved &&
                        poseReadiness.result.detectionFeedback == DetectionFeedback.Approved -> {
                    PoseAssistantState.VerifyingConsistency
                }
                // Position is checked before pose, so its feedback wins when both are unapproved:
                // position X with pose Y gives Assisting(X).
                positionReadiness.result.detectionFeedback != DetectionFeedback.Approved -> {
                    PoseAssistantState.Assisting(positionReadiness.result.detectionFeedback)
                }
                else -> {
                    PoseAssistantState.Assisting(poseReadiness.result.detectionFeedback)
                }
            }
        }
        // throttle only while moving from one assisting state to another
        .conditionalThrottle(periodMillis = 2500L, resetOnBypass = true) { state, old ->
            state is PoseAssistantState.Assisting && old is PoseAssistantState.Assisting
        }
        // drop consecutive equivalent states
        .distinctUntilChanged { old, state ->
            when (old) {
                is PoseAssistantState.Assisting -> when (state) {
                    is PoseAssistantState.Assisting -> old.detectionFeedback == state.detectionFeedback
                    is PoseAssistantState.Starting -> false
                    is PoseAssistantState.VerifyingConsistency -> false
                }

                is PoseAssistantState.Starting -> state is PoseAssistantState.Starting
                is PoseAssistantState.VerifyingConsistency -> state is PoseAssistantState.VerifyingConsistency
            }
        }

    /**
     * This block must come after the property declaration, because init blocks run in declaration
     * order and poseAssistantState would otherwise still be null here.
     */
    init {
        // The scope is created here and never stored, so this collection ends only through the
        // cancel below.
        CoroutineScope(dispatcher).launch {
            poseAssistantState.collect {
                // leave the starting state after a fixed delay
                if (it is PoseAssistantState.Starting) {
                    delay(4500)
                    _starting = false
                    // Cancelling stops this collection after the first Starting, so the delay runs
                    // only once per instance.
                    this@launch.cancel()
                }
            }
        }
    }
}
