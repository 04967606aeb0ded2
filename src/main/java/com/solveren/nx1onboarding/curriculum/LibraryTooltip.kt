/*
 * Shows a one-item callout built from the tooltip_library layout at a given rectangle of a root
 * view, taking its bounds from Compose geometry.
 */
package com.solveren.nx1onboarding.curriculum

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

import com.solveren.nx1onboarding.R
import com.lorbebex.noom.ui.CalloutList

class LibraryTooltip(private val context: Context) {

    /**
     * Each call builds a fresh item that inflates a new view with no parent, which is why the lint
     * warning is suppressed.
     */
    private fun calloutItem() = object : CalloutList.CalloutItem {
        @SuppressLint("InflateParams")
        override fun getItemView(): View {
            return LayoutInflater
                .from(context)
                .inflate(R.layout.tooltip_library, null)
                .rootView
        }

        override fun onItemClick(): Boolean {
            return false
        }
    }

    /**
     * toInt truncates the offset to whole pixels, so an x of 12.9 becomes 12; no listener is
     * passed and the created callout is not stored.
     */
    fun show(rootView: View, offset: Offset, size: IntSize) {
        CalloutList(
            context,
            rootView,
            offset.x.toInt(),
            offset.y.toInt(),
            size.width,
            size.height,
            arrayOf(calloutItem()),
            null,
            true,
            true
        )
    }
}
