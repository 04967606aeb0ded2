/*
 * Events the sign-up screen passes to its dispatch: going back, or submitting a upid.
 */
package com.solveren.account.upidsignup

sealed interface Event {
    object Back : Event
    data class UpidSubmitted(val upid: Upid) : Event
}
