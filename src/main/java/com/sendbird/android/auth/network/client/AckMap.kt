/*
 * Tracks WebSocket requests that are waiting for an ack, keyed by request id, and delivers exactly
 * one outcome to each request's handler: the ack, an explicit error, a timeout, or a cancellation.
 * add() stores a RequestHolder, and building that holder starts its one-shot timeout. Every
 * outcome path first removes the holder from the shared ConcurrentHashMap. Whichever path removes
 * it first is the one that stops the timer and calls the handler. A later path finds nothing and
 * does nothing.
 */
package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.Seconds
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdAckTimeoutException
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap

internal class AckMap(val context: SendbirdAuthContext) {

    /**
     * The atomic remove on this map decides which path settles a request, so ack, error, timeout
     * and cancellation can race without the handler firing twice.
     */
    private val handlers = ConcurrentHashMap<String, RequestHolder>()

    fun add(command: SendSBCommand, responseHandler: ResponseHandler<ReceiveSBCommand>) {
        Logger.dev(">> AckMap::add(${command.requestId})")
        handlers[command.requestId] = RequestHolder(
            requestId = command.requestId,
            handler = responseHandler,
            rawRequest = command.payload,
            cancelOnSocketDisconnection = command.cancelOnSocketDisconnection,
        )
    }

    /**
     * Returns true only when a pending holder was found and settled. For example, if requestId is
     * null, the command type needs an ack, and the payload carries "r1", the code looks up "r1".
     * If requestId is null and the type needs no ack, it returns false without touching the map.
     */
    fun ackReceived(command: ReceiveSBCommand): Boolean {
        Logger.dev(">> AckMap::ackReceived(${command.requestId}), in payload: ${command.requestIdInPayload}")
        // Fall back to the request id carried in the payload for ack-required commands.
        val requestID = command.requestId
            ?: if (command.commandType.isAckRequired && command.requestIdInPayload.isNotEmpty()) command.requestIdInPayload
            else return false
        handlers.remove(requestID)?.let {
            // Runs when the id came from the payload, so the command is marked before it reaches
            // the handler.
            if (command.requestId.isNullOrEmpty()) command.setMissingReqId()
            it.cancelTimerAndOnResult(Response.Success(command))
            return true
        }
        return false
    }

    /**
     * An unknown id, or one that is already settled, is ignored.
     */
    fun error(requestId: String, e: SendbirdException) {
        Logger.dev(">> AckMap::error($requestId)")
        val holder = handlers.remove(requestId)
        holder?.cancelTimerAndOnResult(Response.Failure(e))
    }

    fun cancelAll() {
        Logger.dev(">> AckMap::cancelAll")
        // The map is copied and then cleared before any handler runs, so the callbacks see an
        // empty map. Requests added during the callbacks are not failed by this call.
        val handlersCopy = handlers.values.toMutableList()
        handlers.clear()
        handlersCopy.forEach { holder ->
            val exception = SendbirdAckTimeoutException(
                "Request[${holder.rawRequest}] was interrupted before receiving ack from the server. Maybe the connection was closed."
            )
            holder.cancelTimerAndOnResult(Response.Failure(exception))
        }
    }

    fun socketDisconnected() {
        Logger.dev(">> AckMap::socketDisconnected")
        // Only holders flagged for disconnection are failed. The rest stay pending until an ack,
        // an error or their timeout.
        val handlersCopy = handlers.values.toMutableList().filter { it.cancelOnSocketDisconnection }
        handlersCopy.forEach { holder ->
            cancelRequest(holder.requestId) { "Request[${it.rawRequest}] was interrupted by socket disconnected." }
        }
    }

    /**
     * Returns false when another path has already removed the id.
     */
    private fun cancelRequest(
        requestId: String,
        exceptionMessage: (holder: RequestHolder) -> String,
    ): Boolean {
        return handlers.remove(requestId)?.let { holder ->
            val exception = SendbirdAckTimeoutException(exceptionMessage(holder))
            holder.cancelTimerAndOnResult(Response.Failure(exception))
            return true
        } ?: false
    }

    inner class RequestHolder(
        val requestId: String,
        private val handler: ResponseHandler<ReceiveSBCommand>,
        val rawRequest: String,
        val cancelOnSocketDisconnection: Boolean,
    ) {

        /**
         * The timer starts as soon as the holder is built, which happens in add(). Its length
         * comes from wsResponseTimeoutSec.
         */
        private val timeoutScheduler = TimeoutScheduler(
            "am-rh",
            context.authOptions.wsResponseTimeoutSec.toMillis()
        ) {
            Logger.dev(">> AckMap::onTimeout($requestId)")
            // Passes false so stopping the timer does not interrupt the callback that is running
            // right now.
            handlers.remove(requestId)?.cancelTimerAndOnResult(
                Response.Failure(SendbirdAckTimeoutException("ack timeout[$rawRequest]")),
                false
            )
        }.apply {
            once()
        }

        fun cancelTimerAndOnResult(
            result: Response<ReceiveSBCommand>,
            mayInterruptIfRunning: Boolean = true,
        ) {
            // The timer is stopped before the handler runs, so a settled request cannot also time
            // out.
            timeoutScheduler.stop(mayInterruptIfRunning)
            handler.onResult(result)
        }
    }
}
