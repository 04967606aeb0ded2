/*
 * Action carrying the listed step sources and the currently active source's id, which is nullable.
 */
package com.solveren.devices.stepsourceselect

import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSourceId

data class DataLoaded(
    val activeDataSourceId: StepSourceId?,
    val providers: List<DisplayableStepSource>,
) : StepSourceSelectAction
