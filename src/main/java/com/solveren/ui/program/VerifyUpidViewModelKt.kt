/*
 * Maps each screen state onto the upidsignup State, wrapping the upid held by the validating,
 * available and unavailable screens in Upid; the entering and input screens carry no upid.
 */
package com.solveren.ui.program

import com.solveren.account.upidsignup.Upid

internal val experimentStateMapper: State.() -> com.solveren.account.upidsignup.State = {
    when (this) {
        is UI.EnteringUpidUI -> com.solveren.account.upidsignup.State(null)
        is UI.ValidatingUpidUI -> com.solveren.account.upidsignup.State(Upid(upid))
        is UI.UpidUnavailableUI -> com.solveren.account.upidsignup.State(Upid(upid))
        is UI.UpidAvailableUI -> com.solveren.account.upidsignup.State(Upid(upid))
        is ErrorUI.UnknownErrorUI -> com.solveren.account.upidsignup.State(upid?.let { Upid(it) }, throwable)
        UI.UpidInputUI -> com.solveren.account.upidsignup.State(null)
    }
}
