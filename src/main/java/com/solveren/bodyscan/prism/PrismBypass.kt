/*
 * Drives a PrismSession through its capture states without real input, by watching the session's
 * state flow and feeding approved readiness results, empty frames and level resets into the
 * capture session's distributors. One coroutine reacts to each state with a fixed number of
 * delayed actions, and a second one keeps resetting level readiness for as long as the state stays
 * LEVELING. Both run only while the lifecycle owner is at least STARTED.
 */
package com.solveren.bodyscan.prism

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.coroutines.throttle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import tech.ralmevan.prismsdk.capture.readiness.level.Level
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseReadiness
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseResult
import tech.ralmevan.prismsdk.capture.readiness.position.PositionReadiness
import tech.ralmevan.prismsdk.capture.readiness.position.PositioningResult
import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismSessionState
import kotlin.time.Duration.Companion.milliseconds

/**
 * DataStore Preferences key for a Boolean stored under the name "bodyscan.bypass".
 */
val bypassPreferenceKey: Preferences.Key<Boolean> = booleanPreferencesKey("bodyscan.bypass")

/**
 * repeat(1) runs its block once.
 */
private const val REPETITIONS: Int = 1

/**
 * Each call launches two more coroutines in the owner's scope, so calling it twice for one owner
 * doubles every action. repeatOnLifecycle cancels both collections at STOPPED and restarts them
 * from the current flow at the next STARTED.
 */
fun PrismSession.bypassing(lifecycleOwner: LifecycleOwner) {

    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each on step suspends inside onEach until its repeats finish, so a later state is
            // handled only after the earlier one's work completes.
            currentState.value
                // outer flow that can only be affected by state changes
                .on(PrismSessionState.VOLUME, repeating = REPETITIONS) {
                    continue_()
                }
                .on(PrismSessionState.LEVELING, repeating = REPETITIONS) {
                    // just reset the level
                    captureSession.levelReadinessDistributor.reset()
                }
                .on(PrismSessionState.POSING, repeating = 5, delay = 500) {
                    // POSING approves position as well as pose, because both use emptyFrame.
                    setPoseReadiness(PoseReadiness(emptyList(), emptyFrame, PoseResult.Approved))
                    setPositionReadiness(PositionReadiness(emptyFrame, PositioningResult.Approved))
                }
                .on(PrismSessionState.POSITIONING, repeating = 5, delay = 500) {
                    setPositionReadiness(PositionReadiness(emptyFrame, PositioningResult.Approved))
                }
                .on(PrismSessionState.RECORDING, repeating = 10, delay = 500) {
                    // Ten frames spaced 500 ms apart take about 5 seconds in total.
                    captureSession.frameDistributor.send(emptyFrame)
                }
                .on(PrismSessionState.PROCESSING, repeating = REPETITIONS) {
                    // probably nothing to do for this one
                }
                .on(PrismSessionState.FINISHED, repeating = REPETITIONS) {
                    // or this one
                }
                .collect()
        }
    }

    // a second coroutine that keeps resetting the level readiness
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // while the state is LEVELING, reset levels at most every 500ms
            currentState.value.flatMapOn(PrismSessionState.LEVELING) {
                // Because flatMapOn uses transformLatest, this inner collection is cancelled as
                // soon as the state leaves LEVELING.
                captureSession.levelReadinessDistributor.level
                    .filter { it != Level.LEVEL }
                    .throttle(500.milliseconds)
                    .onEach {
                        // reset levels every time the device is not level
                        val levelReadinessDistributor = captureSession.levelReadinessDistributor
                        // Listening is stopped before the reset, so the reset is not followed by
                        // new level readings from the same listener.
                        levelReadinessDistributor.stopListening()
                        levelReadinessDistributor.reset()
                    }
            }
                .collect()
        }
    }
}

// a convenience method for a Flow with a stateFlow check of some type; more readable
private fun Flow<PrismSessionState>.on(
    state: PrismSessionState,
    repeating: Int = 0,
    delay: Long = 0,
    block: suspend () -> Unit,
): Flow<PrismSessionState> = this@on.onEach {
    // Other states pass downstream unchanged with no delay.
    if (it != state) return@onEach
    else repeat(repeating) {
        // The delay comes before every run, the first included. For POSING, five rounds of 500 ms
        // delay plus the block take at least 2.5 seconds. With the default repeating of 0, the
        // block never runs.
        delay(delay)
        block()
    }
}

/**
 * For the matching state the block's flow is emitted. For any other state nothing is emitted, and
 * the previous inner flow is cancelled.
 */
private fun <R> Flow<PrismSessionState>.flatMapOn(state: PrismSessionState, block: () -> Flow<R>): Flow<R> =
    transformLatest { stateFlow ->
        if (stateFlow == state) emitAll(block()) else emitAll(emptyFlow())
    }

/**
 * Forwards the result to the capture session's pose distributor.
 */
fun PrismSession.setPoseReadiness(poseReadiness: PoseReadiness) {
    captureSession.poseReadinessDistributor.send(poseReadiness)
}

/**
 * Forwards the result to the capture session's position distributor.
 */
fun PrismSession.setPositionReadiness(positionReadiness: PositionReadiness) {
    captureSession.positionReadinessDistributor.send(positionReadiness)
}
