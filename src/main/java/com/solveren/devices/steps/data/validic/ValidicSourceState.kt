/*
 * Models one Validic source as either connected, holding its disconnect URL, or unconnected,
 * holding its connect URL.
 */
package com.solveren.devices.steps.data.validic

import java.net.URI

sealed class ValidicSourceState {
    abstract val source: ValidicSource

    data class Connected(
        override val source: ValidicSource,
        val disconnectUrl: URI
    ) : ValidicSourceState()

    data class Unconnected(
        override val source: ValidicSource,
        val connectUrl: URI
    ) : ValidicSourceState()
}
