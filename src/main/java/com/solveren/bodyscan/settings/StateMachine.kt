/*
 * Formats an error text naming both the given state and action.
 */
package com.solveren.bodyscan.settings

internal fun illegalStateTransitionMessage(
    state: BodyScanSettingsState,
    action: BodyScanSettingsAction
): String = "No transition defined for $state and $action"
