package com.solveren.ui.account.onboarding

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration.Companion.seconds

private const val LONG_RUNNING_TASK_DURATION_SECONDS = 10L

// Holds the finish state back for a second; a newer state cancels the pending one.
private fun Flow<State>.delayFinishState(): Flow<State> {
    return transformLatest { value ->
        if (value is UI.Finish) {
            // onStart waits before the single emit, so a newer state arriving during the second
            // cancels Finish.
            emitAll(flowOf(value).onStart { delay(1.seconds) })
        } else {
            emitAll(flowOf(value))
        }
    }
}
