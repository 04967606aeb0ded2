/*
 * Parses frame bodies into LOGI and EXPR commands. Every other type comes back as a plain
 * ReceiveSBCommand, so this factory never returns null.
 */
package com.sendbird.android.auth.network.commands

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.exception.SendbirdException

/**
 * The auth layer's own commands: LOGI (the login's answer, or its error), EXPR (session expired);
 * any other frame becomes a plain ReceiveSBCommand.
 */
internal class CommandFactoryImpl(private val context: SendbirdAuthContext) : CommandFactory {
    override val identifier: String = "auth"

    override fun createCommand(type: CommandType, payload: String): Command? {
        // A body that is not a JSON object, or fails to parse, becomes an empty object, so the
        // lookups below fall back to their defaults.
        val json = try {
            JsonParser.parseString(payload).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        } catch (e: RuntimeException) {
            JsonObject()
        }
        return when (type) {
            // The error flag picks the case. {"error":true,"message":"m","code":400302} gives
            // Failed with that message and code. With no code it gets 800220, and with no error
            // flag it is Succeeded.
            CommandType.LOGI ->
                if (json.getBooleanOrDefault("error", false)) {
                    LogiEventCommand.Failed(
                        SendbirdException(json.getStringOrNull("message"), json.getIntOrDefault("code", 800220))
                    )
                } else {
                    LogiEventCommand.Succeeded(LoginInfo(context, json))
                }
            // An EXPR without a reason field carries 400309.
            CommandType.EXPR -> SessionExpiredCommand(json.getIntOrDefault("reason", 400309))
            else -> ReceiveSBCommand(type, payload)
        }
    }
}
