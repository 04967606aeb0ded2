/*
 * Error states of the buyflow, where an unknown failure carries the throwable that caused it.
 */
package com.solveren.ui.upsell.reducer

sealed class ErrorUi : WebBuyFlowState() {
    data class UnknownError(
        val throwable: Throwable
    ) : ErrorUi()
}
