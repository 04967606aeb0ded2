/*
 * Defines the events every connection state answers: lifecycle hooks as the manager enters or
 * leaves a state, foreground and background changes, network, session, websocket and LOGI events,
 * and the connect, reconnect and disconnect commands. Every method except disconnect has a default
 * body that only writes a verbose log tagged with the state name. A state therefore overrides just
 * the events it reacts to and can call super to keep that log. Being sealed, it can be implemented
 * only within the same package and module.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

internal sealed interface SocketConnectionState {
    fun onCreate(context: ConnectionManagerContext) {
        Logger.v("[${getStateName()}] onCreate()")
    }

    fun onDestroy(context: ConnectionManagerContext) {
        Logger.v("[${getStateName()}] onDestroy()")
    }

    fun onEnterForeground(context: ConnectionManagerContext) {
        Logger.v("[${getStateName()}] onEnterForeground()")
    }

    fun onStateDispatched(context: ConnectionManagerContext) {
        Logger.v("[${getStateName()}] onStateDispatched()")
    }

    fun onStateTimedOut(context: ConnectionManagerContext) {
        Logger.v("[${getStateName()}] onStateTimedOut()")
    }

    fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        Logger.v("[${getStateName()}] onNetworkConnected(isActive: $isActive)")
    }

    fun onNetworkDisconnected(context: ConnectionManagerContext) {
        Logger.v("[${getStateName()}] onNetworkDisconnected()")
    }

    fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        Logger.v("[${getStateName()}] onEnterBackground()")
    }

    fun onSessionRefreshed(context: ConnectionManagerContext) {
        Logger.v("[${getStateName()}] onSessionRefreshed()")
    }

    fun onSessionError(context: ConnectionManagerContext, e: SendbirdException) {
        Logger.v("[${getStateName()}] onSessionError(e: $e)")
    }

    fun onWebSocketOpened(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?) {
        Logger.v("[${getStateName()}] onWebSocketOpened()")
    }

    fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext) {
        Logger.v("[${getStateName()}] onWebSocketClosed()")
    }

    /**
     * The DNS result may be null. The default ignores it and logs only the exception.
     */
    fun onWebSocketFailedUnexpectedly(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException) {
        Logger.v("[${getStateName()}] onWebSocketFailed(e: $e)")
    }

    fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {
        Logger.v("[${getStateName()}] onLogiReceived(): $command")
    }

    fun connect(context: ConnectionManagerContext, handler: (AuthUser?, SendbirdException?) -> Unit) {
        Logger.v("[${getStateName()}] connect()")
    }

    fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        Logger.v("[${getStateName()}] reconnect(fromPublic: $fromPublic)")
    }

    /**
     * Has no default body, so each state must decide how a disconnect request ends.
     */
    fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: () -> Unit)

    /**
     * Uses the runtime class's simple name, so logs show the concrete state, such as
     * ReconnectingState.
     */
    fun getStateName(): String {
        return this.javaClass.simpleName
    }
}
