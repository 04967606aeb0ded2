/*
 * Keeps a platform CalloutList popup, anchored to the current view, alive while a
 * CalloutTooltipState holds a Shown value, and hides it when the state stops holding that value.
 * Calling show or hide recomposes this composable. The popup's own dismiss callback writes Hidden
 * back to the same state.
 */
package com.solveren.ui.compose

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import com.lorbebex.noom.ui.CalloutList

@Composable
fun CalloutTooltip(
    state: CalloutTooltipState,
    onClick: () -> Unit = {}
) {
    val view = LocalView.current

    // Reading the mutable state here subscribes this composable, so each show or hide call
    // recomposes into the matching branch.
    when (val calloutTooltipValue = state.value.value) {
        CalloutTooltipValue.Hidden -> Unit

        is CalloutTooltipValue.Shown -> {
            // The callout list is shown for as long as this value stays in composition
            DisposableEffect(calloutTooltipValue) {
                // The effect is keyed on the Shown data class. A Shown with a different offset,
                // size or layout disposes the old list and builds a new one. An equal value keeps
                // the current list.
                val eventAdapter = object : CalloutList.CalloutListEventAdapter() {
                    // Setting Hidden here leaves this branch, which runs onDispose.
                    override fun onDismiss() {
                        state.hide()
                    }
                }
                val calloutItem = object : CalloutList.CalloutItem {
                    // Each call inflates a fresh view from the Shown layout id with no parent, so
                    // the root's layout_ attributes are ignored.
                    override fun getItemView(): View =
                        LayoutInflater
                            .from(view.context)
                            .inflate(calloutTooltipValue.layoutId, null)

                    override fun onItemClick(): Boolean {
                        onClick()
                        return true
                    }
                }
                val calloutList = CalloutList(
                    view.context, view,
                    calloutTooltipValue.offset.x.toInt(),
                    calloutTooltipValue.offset.y.toInt(),
                    calloutTooltipValue.size.width,
                    calloutTooltipValue.size.height,
                    arrayOf<CalloutList.CalloutItem>(calloutItem),
                    eventAdapter, true, true
                )

                onDispose {
                    calloutList.hide()
                }
            }
        }
    }
}

/**
 * The state is remembered by layoutId only. The given value counts only on first composition or
 * when the layout id changes, which creates a fresh state.
 */
@Composable
fun rememberCalloutTooltipState(
    @LayoutRes layoutId: Int,
    value: CalloutTooltipValue = CalloutTooltipValue.Hidden
): CalloutTooltipState = remember(layoutId) { CalloutTooltipState(layoutId, value) }
