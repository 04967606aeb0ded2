package com.solveren.bodyscan.userflow

import androidx.navigation.NamedNavArgument

/**
 * Navigation graph for the Body Scan.
 */
enum class BodyScanUserFlowNav(
    val route: String
) {
    /**
     * Attach a Body Scan host screen.
     */
    HOST( "bodyScan/userflow"),

    /**
     * Loads data for the other destinations.
     */
    LOADING("bodyScan/userflow/loading"),

    /**
     * Display onboarding step content.
     *
     * Expects a step as a nav argument.
     */
    CONTENT("bodyScan/userflow/content/?step={step}"),

    /**
     * Finishing destination of the flow.
     */
    FINISHING("bodyScan/userflow/finishing"),
    /**
     * Ends the entries; needed because members follow. withArgs leaves placeholders without a
     * matching argument unchanged.
     */
    ;

    /**
     * Creates the route of this destination with the given arguments filled in.
     */
    fun withArgs(vararg args: Pair<NamedNavArgument, Any>): String {
        // Replace each argument into the placeholder in the destination route.
        return args.fold(route) { acc, (placeholder, value) ->
            acc.replace("{${placeholder.name}}", value.toString())
        }
    }

    /**
     * Flow and parent exchange these keys through the parent entry's savedStateHandle, so both
     * sides must use these constants.
     */
    companion object {
        /**
         * Key to pass to the previous backstack's entry savedState to inform the parent that the flow has finished
         * scanning.
         */
        const val STATE_SCAN_FINISHED = "bodyScan:finished"

        /**
         * Key to use when transferring reason for exiting between the flow and the parent that started it.
         */
        const val STATE_EXIT_REASON = "bodyScan:exitReason"
    }
}
