package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandType
import java.util.UUID

/**
 * A command to the server: its type, then its JSON body carrying the request id ("req_id"), as
 * one text frame ended by a newline.
 */
internal open class SendSBCommand(
    val commandType: CommandType,
    body: JsonObject,
    val requestId: String = UUID.randomUUID().toString(),
    val cancelOnSocketDisconnection: Boolean = true,
    val isSessionKeyRequired: Boolean = true,
    val lazyCallNotAllowed: Boolean = false,
    /** Sends the same request over the REST API when the websocket can't carry it. */
    val fallbackApiHandler: FallbackApiHandler? = null,
) : Command {
    val payload: String = body.deepCopy().apply { addProperty("req_id", requestId) }.toString()

    fun encode(): String = commandType.value + payload + "\n"

    override fun toString(): String = "SendSBCommand(${commandType.value}, $payload)"
}

/**
 * A command from the server. requestId is the id the command was matched by; when only the
 * payload carries it, setMissingReqId adopts that one.
 */
internal open class ReceiveSBCommand(
    val commandType: CommandType,
    val payload: String,
    requestId: String? = null,
) : Command {
    val json: JsonObject = try {
        JsonParser.parseString(payload).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    } catch (e: RuntimeException) {
        JsonObject()
    }

    /** The request id inside the payload, or "" when it has none. */
    val requestIdInPayload: String = json.getStringOrNull("req_id") ?: ""

    var requestId: String? = requestId
        private set

    fun setMissingReqId() {
        if (requestId.isNullOrEmpty()) requestId = requestIdInPayload
    }

    override fun toString(): String = "ReceiveSBCommand(${commandType.value}, $payload)"
}

/** The REST API route of a websocket command, for when the socket is down. */
internal fun interface FallbackApiHandler {
    fun runFallbackApi(): ReceiveSBCommand
}

/** The server's notice that the session key expired (EXPR); code says why. */
internal class SessionExpiredCommand(val code: Int) : Command
