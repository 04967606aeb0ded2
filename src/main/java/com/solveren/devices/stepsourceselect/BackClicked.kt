/*
 * Stateless action with no payload; as a data object it has a single instance.
 */
package com.solveren.devices.stepsourceselect

data object BackClicked : StepSourceSelectAction
