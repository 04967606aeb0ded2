/*
 * Screen state: the current upid, null when none, plus an optional error that defaults to null.
 */
package com.solveren.account.upidsignup

data class State(
    val upid: Upid?,
    val error: Throwable? = null
)
