/*
 * Payload-free action that the activity sends to the store on every resume.
 */
package com.solveren.devices.stepsourceselect

data object InitialLoad : StepSourceSelectAction
