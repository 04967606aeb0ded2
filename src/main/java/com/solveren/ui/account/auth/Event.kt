/*
 * Closed set of events for the account authentication flow: fetched Google or Facebook accounts, a
 * Facebook login result, screen creation, login start, success, errors and cancelled fetching.
 */
package com.solveren.ui.account.auth

import com.facebook.login.LoginResult
import com.solveren.account.FacebookAccountInfo
import com.solveren.account.GoogleAccountInfo

sealed class Event {
    data class FetchedGoogleAccount(val googleAccount: GoogleAccountInfo) : Event()
    data class FetchedFacebookAccount(val facebookAccount: FacebookAccountInfo) : Event()
    data class LoggedIntoFacebook(val loginResult: LoginResult) : Event()
    data object Created : Event()
    data object InitiateLogin : Event()
    data object Authenticated : Event()
    data class ErrorOccurred(val throwable: Throwable) : Event()
    data object FetchingCancelled : Event()
}
