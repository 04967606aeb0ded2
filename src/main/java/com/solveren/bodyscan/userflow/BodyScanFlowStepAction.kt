package com.solveren.bodyscan.userflow

/**
 * Interface for the actions that a flow step has the ability to send up the chain.
 */
interface BodyScanFlowStepAction {
    /**
     * Requests closing the currently visible sheet
     */
    interface HideSheetRequested

    /**
     * Requests showing the view for a [sheetType]
     */
    abstract class ShowSheetRequested(
        val sheetType: BodyScanFlowBottomSheet,
    )

    /**
     * Requests navigation to the next flow step
     */
    interface ProceedRequested

    /**
     * Requests navigation to the previous flow step
     */
    interface BackRequested {
        /**
         * Requests that the current step should reset state after handling this action
         */
        fun resetStep(): Boolean = false
    }

    /**
     * Requests exiting the body scan flow
     */
    interface ExitRequested
}
