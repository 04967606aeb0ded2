/*
 * Drives a modal bottom sheet from a coroutine scope and keeps a nullable value in a shared
 * MutableState that says what the sheet shows. Showing opens the sheet first and then stores the
 * value. Hiding closes the sheet, waits, and then clears the value to null.
 */
package com.solveren.ui.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalMaterialApi::class)
@Deprecated(message = "Use Neo.BottomSheet API instead.")
internal class ModalBottomSheetControllerImpl<T>(
	override val bottomSheetState: ModalBottomSheetState,
	private val scope: CoroutineScope,
	private val mutableState: MutableState<T?>,
) : ModalBottomSheetController<T> {
	override val currentState: State<T?>
		get() = mutableState

	override val currentValue: T?
		get() = mutableState.value

	override fun hide() {
		scope.launch {
			bottomSheetState.hide()
			// The value stays set for 300 ms after hide() returns, not cleared at once.
			delay(300.milliseconds)
			mutableState.value = null
		}
	}

	fun launch(block: suspend CoroutineScope.() -> Unit) {
		scope.launch(block = block)
	}

	override fun showForState(value: T) {
		scope.launch {
			bottomSheetState.show()
			// This runs only after show() returns, so if show is cancelled the value is never set.
			mutableState.value = value
		}
	}
}
