/*
 * Choices offered by the upid-unavailable dialog: close, try another, or sign up with email.
 */
package com.solveren.account.upidsignup

sealed interface UpidUnavailableAction {
    object Close : UpidUnavailableAction
    object TryAnother : UpidUnavailableAction
    object SignUpWithEmail : UpidUnavailableAction
}
