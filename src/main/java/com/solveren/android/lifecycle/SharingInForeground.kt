/*
 * Sharing policy for shared flows that starts and stops the upstream from the app's foreground
 * state rather than from subscriber counts. whileInForeground builds it from the service's
 * lifecycleFlow.
 */
package com.solveren.android.lifecycle

import com.solveren.android.lifecycle.AppLifecycleService.State
import com.solveren.android.lifecycle.AppLifecycleService.State.BACKGROUND
import com.solveren.android.lifecycle.AppLifecycleService.State.FOREGROUND
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformLatest

internal class SharingInForeground(
    private val foregroundState: StateFlow<State>,
    private val stopTimeout: Long,
    private val replayExpiration: Long
) : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        foregroundState.transformLatest { state ->
            when (state) {
                BACKGROUND -> {
                    delay(stopTimeout)
                    // With a zero expiry the plain STOP is skipped. For example, stopTimeout 5000
                    // with replayExpiration 0 emits only STOP_AND_RESET_REPLAY_CACHE after five
                    // seconds in the background.
                    if (replayExpiration > 0) {
                        emit(SharingCommand.STOP)
                        delay(replayExpiration)
                    }
                    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
                }

                FOREGROUND -> emit(SharingCommand.START)
                else -> Unit
            }
        }
}
