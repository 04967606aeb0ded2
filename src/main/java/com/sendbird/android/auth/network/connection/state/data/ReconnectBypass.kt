/*
 * Bundles three reconnect flags; only lazyCallNotAllowed lacks a default value.
 */
package com.sendbird.android.auth.network.connection.state.data

internal data class ReconnectBypass(
    val lazyCallNotAllowed: Boolean,
    val shouldCallReconnectEvent: Boolean = true,
    val fromPublic: Boolean = false,
)
