package com.sendbird.android.auth.network.commands

/** Every command exchanged with the chat server over the websocket. */
internal interface Command

/**
 * The four-letter type that opens each websocket frame. The server acknowledges the types with
 * isAckRequired, echoing the request id.
 */
internal enum class CommandType(val value: String, val isAckRequired: Boolean) {
    LOGI("LOGI", false),
    MESG("MESG", true),
    FILE("FILE", true),
    EDIT("EDIT", true),
    READ("READ", true),
    PING("PING", false),
    PONG("PONG", false),
    EROR("EROR", false),
    EXPR("EXPR", false),
    UNKNOWN("", false);

    companion object {
        fun from(value: String): CommandType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
