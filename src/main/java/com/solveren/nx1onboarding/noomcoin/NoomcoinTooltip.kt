/*
 * Shows a one-item callout built from the tooltip_noomcoin layout, either anchored to a triggering
 * view or placed at an explicit rectangle inside a root view. Each show call stores the new
 * callout so that hide can close it. The listener forwards the callout's dismiss event to the
 * onDismiss callback given at construction.
 */
package com.solveren.nx1onboarding.noomcoin

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

import com.solveren.nx1onboarding.R
import com.lorbebex.noom.ui.CalloutList

class NoomcoinTooltip(private val context: Context, private val onDismiss: () -> Unit = {}) {

    // Holds the last callout shown; calling show twice replaces this reference, so hide reaches
    // only the latest one.
    private var callout: CalloutList? = null

    private fun listener() = object : CalloutList.CalloutListEventAdapter() {
        override fun onDismiss() {
            onDismiss.invoke()
        }
    }

    private fun tutorialItem() = object : CalloutList.CalloutItem {
        @SuppressLint("InflateParams")
        override fun getItemView(): View {
            return LayoutInflater
                .from(context)
                .inflate(R.layout.tooltip_noomcoin, null)
                .rootView
        }

        override fun onItemClick(): Boolean {
            return false
        }
    }


    fun hide() {
        callout?.hide()
        // Clearing the field makes a second hide do nothing.
        callout = null
    }

    fun show(triggeringView: View, overlayView: View?) {
        callout = CalloutList(
            context,
            triggeringView,
            overlayView,
            arrayOf(tutorialItem()),
            listener(),
            true,
            false
        )
    }

    fun show(rootView: View, offset: Offset, size: IntSize) {
        callout = CalloutList(
            context,
            rootView,
            offset.x.toInt(),
            offset.y.toInt(),
            size.width,
            size.height,
            arrayOf(tutorialItem()),
            listener(),
            true,
            true
        )
    }
}
