/*
 * Wraps an accompanist permission state and times each request to classify its result.
 * launchPermissionRequest marks the time, onPermissionResult stores the elapsed duration, and
 * noomStatus reads it. dispatch passes the current status to the callback.
 */
package com.solveren.ui.compose.permissions

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration

internal class NoomPermissionStateImpl(
    private val delegate: PermissionState,
    private val timeSource: TimeSource = TimeSource.Monotonic,
    private val callback: (NoomPermissionState, NoomPermissionStatus) -> Unit
) : NoomPermissionState, PermissionState by delegate {

    override var elapsed: Duration? = null

    private var requestTime: TimeMark? = null

    override val noomStatus: NoomPermissionStatus
        get() {
            val elapsed = elapsed
            val status = delegate.status

            return when {
                // Granted wins regardless of timing.
                status is PermissionStatus.Granted -> NoomPermissionStatus.Granted

                // Null until a result has been timed after a request.
                elapsed == null -> NoomPermissionStatus.Denied(status)

                // A result within 75 ms, such as 40 ms, counts as CannotAsk, while 200 ms falls
                // through to NotGranted.
                elapsed < 75.toDuration(DurationUnit.MILLISECONDS) -> NoomPermissionStatus.CannotAsk(status)

                else -> NoomPermissionStatus.NotGranted(status)
            }
        }

    override fun dispatch() {
        callback(this, noomStatus)
    }

    override fun launchPermissionRequest() {
        requestTime = timeSource.markNow()

        delegate.launchPermissionRequest()
    }
    fun onPermissionResult() {
        elapsed = requestTime?.elapsedNow()
    }
}
