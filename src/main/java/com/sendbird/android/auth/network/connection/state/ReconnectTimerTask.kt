/*
 * Runs one delayed reconnect attempt for ReconnectingState. When the attempt came from a public
 * call, it first records a connection start for the current websocket host.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.exception.SendbirdException

import java.util.TimerTask

internal class ReconnectTimerTask(
    private val delay: Float,
    private val fromPublic: Boolean,
    private val context: ConnectionManagerContext,
    private val state: ReconnectingState
) : TimerTask() {
    override fun run() {
        try {
            Logger.d("scheduled tryReconnect after $delay ms")
            if (fromPublic) {
                val wsHostUrl = context.connectionManagerData.wsHostUrl
                context.wsStatCollector.onWebSocketConnectionStarted(wsHostUrl)
            }
            context.tryReconnect()
        } catch (e: SendbirdException) {
            // A thrown SendbirdException ends retrying outright and moves to the disconnected
            // state instead of scheduling another attempt.
            state.onConnectionFailed(context, e, ReconnectingState.StopRetry.Disconnect)
        }
    }
}
