/*
 * Debug-only checks. When the value is false, the message is built lazily and passed to
 * errorInDebugMode in an IllegalStateException or IllegalArgumentException. The one-argument forms
 * use fixed messages.
 */
package com.solveren.util

fun checkInDebug(value: Boolean) {
    checkInDebug(value) {
        "Check failed."
    }
}

fun requireInDebug(value: Boolean) {
    requireInDebug(value) {
        "Failed requirement."
    }
}

fun checkInDebug(value: Boolean, lazyMessage: () -> String) {
    if (!value) {
        errorInDebugMode(IllegalStateException(lazyMessage()))
    }
}

fun requireInDebug(value: Boolean, lazyMessage: () -> String) {
    if (!value) {
        errorInDebugMode(IllegalArgumentException(lazyMessage()))
    }
}
