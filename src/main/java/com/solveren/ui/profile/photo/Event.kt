/*
 * Outcomes of a photo flow: a URL obtained, a URL set, or an error.
 */
package com.solveren.ui.profile.photo

sealed class Event {
    data class PhotoUrlObtained(val url: String) : Event()
    object PhotoUrlSet : Event()
    data class ErrorOccurred(val throwable: Throwable) : Event()
}
