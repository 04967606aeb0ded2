/*
 * Payload-free singleton action in the step-source-select action family, compared by identity.
 */
package com.solveren.devices.stepsourceselect

data object OpenMarketplace : StepSourceSelectAction
