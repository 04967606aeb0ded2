/*
 * Defines the events for connection and login transitions. Connection commands carry socket state
 * changes, and authentication commands carry login steps. ConnectingCommand, ConnectedCommand and
 * ReconnectedCommand belong to both families at once.
 */
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.exception.SendbirdException

/** What ConnectionStateManager tells its listener on each transition. */
internal interface ConnectionCommand : Command

/** The steps of a login, over the websocket or the REST API. */
internal interface AuthenticationCommand : Command

/**
 * A login in progress: ConnectingCommand over the socket, AuthenticatingByApiCommand over the API.
 */
internal interface AuthenticatingCommand : AuthenticationCommand

/**
 * A finished login: Connected or Reconnected over the socket, AuthenticatedByApiCommand over the
 * API.
 */
internal interface AuthenticatedCommand : AuthenticationCommand

internal data class ConnectingCommand(val userId: String, val authToken: String?) : ConnectionCommand, AuthenticatingCommand

internal class ConnectedCommand(val logiEventCommand: LogiEventCommand.Succeeded) : ConnectionCommand, AuthenticatedCommand

internal class ReconnectedCommand(val logiEventCommand: LogiEventCommand.Succeeded) : ConnectionCommand, AuthenticatedCommand

internal data class InternalDisconnectedCommand(val cause: SendbirdException?) : ConnectionCommand

internal object ExternalDisconnectedCommand : ConnectionCommand

internal data class ReconnectingCommand(val lazyCallNotAllowed: Boolean) : ConnectionCommand

internal data class LogoutCommand(val reason: LogoutReason) : ConnectionCommand

internal data class AuthenticatingByApiCommand(val userId: String, val accessToken: String?) : AuthenticatingCommand

/**
 * The API login's result: the session key, the services and the full login.
 */
internal class AuthenticatedByApiCommand(
    val sessionKey: String?,
    val services: List<Service>,
    val loginInfo: LoginInfo,
) : AuthenticatedCommand

/**
 * A failed API login. It is neither an authenticating nor an authenticated step.
 */
internal class AuthApiFailedCommand(val exception: SendbirdException) : AuthenticationCommand
