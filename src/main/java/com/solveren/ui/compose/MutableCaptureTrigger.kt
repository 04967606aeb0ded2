/*
 * Extends CaptureTrigger so that a capture can be requested on demand.
 */
package com.solveren.ui.compose

interface MutableCaptureTrigger : CaptureTrigger {
	fun captureNow()
}
