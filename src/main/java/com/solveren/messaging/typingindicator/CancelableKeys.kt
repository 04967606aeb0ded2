/*
 * Two distinct Any instances, each equal only to itself, usable as identity keys.
 */
package com.solveren.messaging.typingindicator

internal object CancelableKeys {
    val typingIndicatorDebounce: Any = Any()
    val typingIndicatorTimeout: Any = Any()
}
