package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.exception.SendbirdException

/** What ConnectionStateManager tells its listener on each transition. */
internal sealed class ConnectionCommand

internal data class ConnectingCommand(val userId: String, val authToken: String?) : ConnectionCommand()

internal class ConnectedCommand(val logiEventCommand: LogiEventCommand.Succeeded) : ConnectionCommand()

internal class ReconnectedCommand(val logiEventCommand: LogiEventCommand.Succeeded) : ConnectionCommand()

internal data class InternalDisconnectedCommand(val cause: SendbirdException?) : ConnectionCommand()

internal object ExternalDisconnectedCommand : ConnectionCommand()

internal data class ReconnectingCommand(val lazyCallNotAllowed: Boolean) : ConnectionCommand()

internal data class LogoutCommand(val reason: LogoutReason) : ConnectionCommand()
