/*
 * Sealed, so a when over a LOGI result needs only the two cases.
 */
package com.sendbird.android.auth.network.commands.ws

import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

/** The server's answer to a websocket login: the login, or why it failed. */
internal sealed class LogiEventCommand : Command {
    class Succeeded(val loginInfo: LoginInfo) : LogiEventCommand() {
        val user: AuthUser get() = loginInfo.user
        /**
         * Prints only the user id, not the rest of the login.
         */
        override fun toString(): String = "LogiEventCommand.Succeeded(userId=${user.userId})"
    }

    class Failed(val exception: SendbirdException) : LogiEventCommand() {
        override fun toString(): String = "LogiEventCommand.Failed($exception)"
    }
}
