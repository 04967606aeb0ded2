package com.sendbird.android.auth.handler

/** Connection events of the auth layer, broadcast to every registered handler. */
interface AuthConnectionHandler {
    fun onConnected(userId: String)
    fun onDisconnected(userId: String)
    fun onReconnectStarted()
    fun onReconnectSucceeded()
    fun onReconnectFailed()
}
