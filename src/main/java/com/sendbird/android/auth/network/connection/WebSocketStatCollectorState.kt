/*
 * Tracks one WebSocket connection attempt as a chain of immutable states and turns it into a
 * WebSocketConnectionStat. Idle stamps the start time, ConnectionStarted measures the time until
 * the socket opens, and WsOpened measures the time until the LOGI result, with the host and start
 * time carried forward at each step. A failure stat can come from ConnectionStarted, and a LOGI or
 * failure stat from WsOpened.
 */
package com.sendbird.android.auth.network.connection

import com.sendbird.android.auth.internal.utils.getDeviceTimestamp
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.stat.WebSocketConnectionStat
import com.sendbird.android.exception.SendbirdException

internal sealed interface WebSocketStatCollectorState {
    object Idle : WebSocketStatCollectorState {
        /**
         * The device clock is read once here, and every later latency is measured from this value.
         */
        fun toConnectionStarted(hostUrl: String): ConnectionStarted =
            ConnectionStarted(hostUrl, getDeviceTimestamp().value)
    }

    data class ConnectionStarted(
        private val hostUrl: String,
        private val connectionStartedAt: Long
    ) : WebSocketStatCollectorState {
        /**
         * The open latency is the time from start to this call; for example, a start at 1000 and
         * an open at 1150 gives 150.
         */
        fun toWsOpened(dnsLookUpResult: DnsLookUpResult?): WsOpened = WsOpened(
            hostUrl = hostUrl,
            connectionStartedAt = connectionStartedAt,
            webSocketOpenedLatency = getDeviceTimestamp().value - connectionStartedAt,
            dnsLookUpResult = dnsLookUpResult
        )

        fun createStat(e: SendbirdException): WebSocketConnectionStat? {
            // A start time of zero or below yields no stat.
            if (connectionStartedAt <= 0) return null

            // The socket never opened, so the whole time since start is reported as the open
            // latency, with no LOGI latency.
            val elapsed = getDeviceTimestamp().value - connectionStartedAt
            return WebSocketConnectionStat(
                hostUrl = hostUrl,
                isSucceeded = false,
                webSocketOpenedLatency = elapsed,
                logiReceivedLatency = null,
                errorCode = e.code,
                errorDescription = e.message
            )
        }
    }

    data class WsOpened(
        private val hostUrl: String,
        private val connectionStartedAt: Long,
        private val webSocketOpenedLatency: Long,
        private val dnsLookUpResult: DnsLookUpResult?
    ) : WebSocketStatCollectorState {
        /**
         * The LOGI latency counts from connection start, not from socket open; for example, start
         * 1000, open 1150 and LOGI 1400 give 150 and 400.
         */
        fun createStat(logiEventCommand: LogiEventCommand): WebSocketConnectionStat? {
            // Both timings must be positive, so an open latency of 0 also yields null.
            if (connectionStartedAt <= 0 || webSocketOpenedLatency <= 0) return null

            val elapsed = getDeviceTimestamp().value - connectionStartedAt
            val (succeeded, errorCode, errorMessage) = when (logiEventCommand) {
                is LogiEventCommand.Succeeded -> Triple(true, null, null)
                is LogiEventCommand.Failed -> Triple(
                    false,
                    logiEventCommand.exception.code,
                    logiEventCommand.exception.message
                )
            }.let {
                // The fallback values fill only slots that are still null, so a Failed command
                // keeps its own code. A Succeeded command over fallback DNS stays isSucceeded true
                // but carries the code and message below.
                val needsFallbackDns = dnsLookUpResult == DnsLookUpResult.SUCCEEDED_WITH_FALLBACK_DNS
                Triple(
                    it.first,
                    // error code reported when the connection only succeeded through the fallback DNS
                    it.second ?: if (needsFallbackDns) 800210 else null,
                    it.third ?: if (needsFallbackDns) "WebSocket connection succeeded with fallback DNS" else null
                )
            }
            return WebSocketConnectionStat(
                hostUrl = hostUrl,
                isSucceeded = succeeded,
                webSocketOpenedLatency = webSocketOpenedLatency,
                logiReceivedLatency = elapsed,
                errorCode = errorCode,
                errorDescription = errorMessage
            )
        }

        /**
         * This covers a failure after the socket opened but before LOGI; the time since start is
         * reported as the LOGI latency.
         */
        fun createStat(e: SendbirdException): WebSocketConnectionStat? {
            if (connectionStartedAt <= 0 || webSocketOpenedLatency <= 0) return null

            val elapsed = getDeviceTimestamp().value - connectionStartedAt
            return WebSocketConnectionStat(
                hostUrl = hostUrl,
                isSucceeded = false,
                webSocketOpenedLatency = webSocketOpenedLatency,
                logiReceivedLatency = elapsed,
                errorCode = e.code,
                errorDescription = e.message
            )
        }
    }
}
