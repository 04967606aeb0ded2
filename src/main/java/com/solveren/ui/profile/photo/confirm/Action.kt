/*
 * Actions driving the photo-confirmation reducer: start, photo URLs arriving, completion, and
 * failures.
 */
package com.solveren.ui.profile.photo.confirm

sealed class Action {
    object Created : Action()

    data class PhotoUrlObtained(val url: String) : Action()

    data class PhotoUrlFetched(val url: String?) : Action()

    object PhotoUrlSet : Action()

    data class ErrorOccurred(val throwable: Throwable) : Action()
}
