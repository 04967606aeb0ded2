/*
 * Times one websocket connection attempt at a time as a small state machine. A start moves it to
 * ConnectionStarted and an open moves it to WsOpened. A LOGI or a failure then emits at most one
 * stat and returns it to Idle. Every method is synchronized, so calls from different threads never
 * interleave. An event that arrives in the wrong phase records nothing and does not move it
 * forward.
 */
package com.sendbird.android.auth.network.connection

import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.stat.WebSocketConnectionStat
import com.sendbird.android.exception.SendbirdException

/**
 * Times each websocket connection through WebSocketStatCollectorState and hands each finished
 * attempt's stat to onStat.
 */
internal class WebSocketStatCollector(private val onStat: (WebSocketConnectionStat) -> Unit) {
    @Volatile
    private var state: WebSocketStatCollectorState = WebSocketStatCollectorState.Idle

    @Synchronized
    fun onWebSocketConnectionStarted(hostUrl: String) {
        // A start always replaces the current phase with a fresh ConnectionStarted, so an
        // unfinished earlier attempt is dropped without a stat.
        state = WebSocketStatCollectorState.Idle.toConnectionStarted(hostUrl)
    }

    @Synchronized
    fun onWebSocketOpened(dnsLookUpResult: DnsLookUpResult?) {
        val current = state
        // An open with no start before it, such as after onEnterBackground reset to Idle, is
        // ignored.
        if (current is WebSocketStatCollectorState.ConnectionStarted) {
            state = current.toWsOpened(dnsLookUpResult)
        }
    }

    @Synchronized
    fun onLogiReceived(command: LogiEventCommand) {
        val current = state
        if (current is WebSocketStatCollectorState.WsOpened) {
            // Only an attempt that reached WsOpened yields a LOGI stat, and createStat may return
            // null, in which case onStat is not called.
            current.createStat(command)?.let(onStat)
        }
        // Resetting even when no stat was made means a later failure event for the same attempt
        // finds Idle and reports nothing.
        state = WebSocketStatCollectorState.Idle
    }

    @Synchronized
    fun onConnectionFailed(e: SendbirdException) {
        when (val current = state) {
            is WebSocketStatCollectorState.ConnectionStarted -> current.createStat(e)?.let(onStat)
            is WebSocketStatCollectorState.WsOpened -> current.createStat(e)?.let(onStat)
            // Idle means no attempt is being timed, for example one already ended by LOGI, so the
            // failure is not counted.
            WebSocketStatCollectorState.Idle -> Unit
        }
        state = WebSocketStatCollectorState.Idle
    }

    /** An attempt cut short by the background is not a connection failure: it is dropped. */
    @Synchronized
    fun onEnterBackground() {
        state = WebSocketStatCollectorState.Idle
    }
}
