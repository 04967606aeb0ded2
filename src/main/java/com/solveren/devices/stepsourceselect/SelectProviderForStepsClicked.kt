/*
 * Action wrapping one chosen StepSource; as a data class it compares by value.
 */
package com.solveren.devices.stepsourceselect

import com.solveren.devices.steps.StepSource

data class SelectProviderForStepsClicked(val provider: StepSource) : StepSourceSelectAction
