package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Keeps a quiet socket checked: after pingInterval ms without an inbound frame it sends a PING,
 * and when nothing arrives within pongTimeout ms after that it reports the socket as dead.
 */
internal class Pinger(
    private val context: SendbirdAuthContext,
    private val pingInterval: Long,
    private val pongTimeout: Long,
    private val send: (SendSBCommand) -> Unit,
    private val onPongTimedOut: (SendbirdException) -> Unit,
) {
    private var executor: ScheduledExecutorService? = null
    private var pingTask: ScheduledFuture<*>? = null
    private var pongTask: ScheduledFuture<*>? = null

    @Synchronized
    fun start() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "pinger").apply { isDaemon = true } }
        }
        schedulePing()
    }

    @Synchronized
    fun stop() {
        pingTask?.cancel(false)
        pongTask?.cancel(false)
        executor?.shutdown()
        executor = null
    }

    /** An inbound frame: the socket is alive, so the countdown starts over. */
    @Synchronized
    fun onActive() {
        if (executor == null) return
        pongTask?.cancel(false)
        pongTask = null
        schedulePing()
    }

    private fun schedulePing() {
        val service = executor ?: return
        pingTask?.cancel(false)
        pingTask = service.schedule({ ping() }, pingInterval, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    private fun ping() {
        val service = executor ?: return
        try {
            send(SendSBCommand(CommandType.PING, JsonObject().apply { addProperty("active", 1) }))
        } catch (e: SendbirdException) {
            // The pong timeout below reports the dead socket.
        }
        pongTask = service.schedule({
            onPongTimedOut(SendbirdException("Server is unreachable.", 800120))
        }, pongTimeout, TimeUnit.MILLISECONDS)
    }
}
