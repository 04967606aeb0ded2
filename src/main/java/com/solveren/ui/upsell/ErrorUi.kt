/*
 * Errors extend State, so an ErrorUi value can stand wherever a State is expected.
 */
package com.solveren.ui.upsell

sealed class ErrorUi : State() {
    data class ErrorFetchingUrl(val throwable: Throwable) : ErrorUi()
}
