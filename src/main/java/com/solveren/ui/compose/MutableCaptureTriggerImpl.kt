/*
 * Turns captureNow calls into emissions on the trigger flow. The one-slot replay keeps the latest
 * request for collectors that subscribe late.
 */
package com.solveren.ui.compose

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class MutableCaptureTriggerImpl : MutableCaptureTrigger {
	private val source = MutableSharedFlow<Unit>(
		replay = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST,
	)

	override val trigger: Flow<Unit> = source

	override fun captureNow() {
		// With DROP_OLDEST, tryEmit does not fail here.
		source.tryEmit(Unit)
	}
}
