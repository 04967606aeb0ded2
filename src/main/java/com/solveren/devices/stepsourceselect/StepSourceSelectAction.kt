/*
 * Sealed root of these actions, so implementations stay in this module and package and `when`
 * matches over them can be exhaustive.
 */
package com.solveren.devices.stepsourceselect

sealed interface StepSourceSelectAction
