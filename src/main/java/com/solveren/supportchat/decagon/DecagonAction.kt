package com.solveren.supportchat.decagon

import android.net.Uri

/**
 * Actions of the Decagon support screen: Load fetches a signature token and the web view url,
 * Loaded and ErrorOccurred report the result, Retry starts over.
 */
sealed interface DecagonAction {
    data object Load : DecagonAction

    data class Loaded(val url: Uri, val headers: Map<String, String>) : DecagonAction

    data object Retry : DecagonAction

    data class ErrorOccurred(val throwable: Throwable) : DecagonAction
}
