/*
 * Pairs a step source with a logo URI, comparing by both values.
 */
package com.solveren.devices.steps

import java.net.URI

data class DisplayableStepSource(val source: StepSource, val logoUrl: URI)
