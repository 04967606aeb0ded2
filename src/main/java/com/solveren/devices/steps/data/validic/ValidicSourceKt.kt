/*
 * Adds read-only helpers on ValidicSourceState: the marketplace link is the disconnect URL when
 * connected and the connect URL otherwise.
 */
@file:JvmName("ValidicSourceKt")

package com.solveren.devices.steps.data.validic

import java.net.URI

val ValidicSourceState.marketplaceUrl: URI
    get() = when (this) {
        is ValidicSourceState.Connected -> disconnectUrl
        is ValidicSourceState.Unconnected -> connectUrl
    }

val ValidicSourceState.isConnected: Boolean
    get() = this is ValidicSourceState.Connected
