package com.sendbird.android.auth.network.commands

/** Turns a websocket frame (its type and JSON body) into a command; null when it isn't its kind. */
internal interface CommandFactory {
    val identifier: String

    fun createCommand(type: CommandType, payload: String): Command?
}

/** Receives every command the router doesn't hand to a waiting request. */
internal fun interface CommandListener {
    fun onCommand(command: Command)
}
