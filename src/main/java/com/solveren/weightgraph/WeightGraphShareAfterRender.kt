/*
 * Waits until the graph layout has rendered, then captures it as a shareable image and dispatches
 * a share event; completion is dispatched whether or not a capture happened.
 */
package com.solveren.weightgraph

import android.widget.FrameLayout

import androidx.compose.runtime.MutableState

internal suspend fun shareWeightGraphAfterRender(
    layout: FrameLayout,
    dispatch: (Event) -> Unit,
    textToShare: String,
    writing: MutableState<Boolean>
) {
    doAfterRender {
        // Once writing is true, later calls skip the capture; a layout that is not yet laid out is
        // skipped too.
        if (!writing.value && layout.isLaidOut) {
            writing.value = true
            val uri = generateShareableGraphImage(layout)
            dispatch(Event.ShareWeightLog(textToShare, uri))
        }
        dispatch(Event.ShareWeightGraphComplete)
    }
}
