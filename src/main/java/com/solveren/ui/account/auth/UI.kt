/*
 * Defines auth UI states; Cancelled keeps the request mode it ran under.
 */
package com.solveren.ui.account.auth

import com.solveren.account.RequestMode

sealed class UI(override val requestMode: RequestMode) : State(requestMode) {
    data class Cancelled(override val requestMode: RequestMode) : UI(requestMode)
}
