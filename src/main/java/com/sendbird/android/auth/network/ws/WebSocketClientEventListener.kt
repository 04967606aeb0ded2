package com.sendbird.android.auth.network.ws

import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.exception.SendbirdException

/**
 * Every callback carries webSocketId so the listener can match events to the socket that raised
 * them.
 */
interface WebSocketClientEventListener {
    /**
     * dnsLookUpResult may be null.
     */
    fun onOpened(webSocketId: String, dnsLookUpResult: DnsLookUpResult?)

    fun onMessage(webSocketId: String, payload: String)

    /**
     * Notifies that the connection is closed.
     *
     * @param unexpectedly `true` if the connection is unexpectedly closed.
     * @param e [SendbirdException] representing the cause of the closing.
     */
    fun onClosed(webSocketId: String, unexpectedly: Boolean, e: SendbirdException)

    /**
     * Notifies that the connection is closed due to an error.
     *
     * @param unexpectedly `true` if the connection is unexpectedly closed.
     * @param e [SendbirdException] representing the cause of the error.
     */
    fun onError(webSocketId: String, unexpectedly: Boolean, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException)
}
