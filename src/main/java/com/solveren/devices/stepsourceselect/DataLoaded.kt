package com.solveren.devices.stepsourceselect

import com.solveren.devices.steps.DisplayableStepSource

/**
 * Load result; activeDataSourceId is nullable, so handlers must accept its absence.
 */
data class DataLoaded(
    val activeDataSourceId: String?,
    val providers: List<DisplayableStepSource>,
) : StepSourceSelectAction
