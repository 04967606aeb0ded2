/*
 * Tracks what a modal bottom sheet shows in Compose snapshot state, kept alongside a material3
 * SheetState. show sets the content and the show flag at once, while hide launches a coroutine
 * that animates the sheet out and only then clears both. The content therefore stays readable
 * while the sheet slides away. updateState maps null to hide and anything else to show.
 */
package com.solveren.ui.neo.components

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Stable
class NeoModalBottomSheetState<T : Any> internal constructor(
    internal val internalState: SheetState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Throws while the flag is false; when it is true show has already stored a non-null value, so
     * the !! holds.
     */
    val currentValue: T get() = if (shouldShowSheet) {
        _contentState!!
    } else {
        throw IllegalArgumentException("The bottom sheet is not visible")
    }

    /**
     * Unlike currentValue this never throws and stays non-null during a slide-out.
     */
    val peekValue: T? get() = _contentState

    private var _shouldShowSheet by mutableStateOf(false)
    val shouldShowSheet: Boolean get() = _shouldShowSheet
    val isVisible: Boolean get() = internalState.isVisible

    private var _contentState: T? by mutableStateOf(null)

    /**
     * The pending hide coroutine, cancelled by any later hide or show.
     */
    private var hideJob: Job? = null

    fun hide() {
        // Cancelling first leaves at most one coroutine able to clear the state.
        hideJob?.cancel()
        hideJob = coroutineScope.launch {
            internalState.hide()
            // Cleared only after the animation finishes, so the sheet keeps its content while
            // sliding out.
            _contentState = null
            _shouldShowSheet = false
        }
    }

    fun show(state: T) {
        // A hide still sliding out is cancelled where it stands, so the sheet is slid back up.
        if (hideJob?.isActive == true) {
            hideJob?.cancel()
            coroutineScope.launch { internalState.show() }
        }
        // Reset even for a finished job, so a later show does not cancel it again.
        hideJob = null
        _contentState = state
        _shouldShowSheet = true
    }

    fun updateState(state: T?) {
        if (state == null) hide() else show(state)
    }
}
