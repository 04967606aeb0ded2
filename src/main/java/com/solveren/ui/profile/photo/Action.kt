/*
 * Actions for the profile photo step: a URL was obtained, the URL was set, or an error occurred.
 */
package com.solveren.ui.profile.photo

sealed class Action {
    data class PhotoUrlObtained(val url: String): Action()
    data object PhotoUrlSet: Action()
    data class ErrorOccurred(val throwable: Throwable): Action()
}
