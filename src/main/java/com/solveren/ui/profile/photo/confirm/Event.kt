/*
 * Sealed events for photo confirmation: PhotoUrlFetched may carry a null URL, but PhotoUrlObtained
 * never does.
 */
package com.solveren.ui.profile.photo.confirm

sealed class Event {
    data class PhotoUrlFetched(val url: String?) : Event()
    data class ErrorOccurred(val throwable: Throwable) : Event()

    data class PhotoUrlObtained(val url: String) : Event()
    object PhotoUrlSet : Event()
}
