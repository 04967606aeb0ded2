/*
 * Shows a tooltip for the edit button. It inflates one layout into a callout item and passes it to
 * CalloutList together with the anchor's position and size.
 */
package com.solveren.userTools.allTools

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.solveren.nx1onboarding.R
import com.lorbebex.noom.ui.CalloutList

class EditButtonTooltip(private val context: Context) {
    /**
     * Each call creates a new item, and its view is inflated only when getItemView runs.
     */
    private fun calloutItem() =
        object : CalloutList.CalloutItem {
            override fun onItemClick(): Boolean = false
            override fun getItemView(): View {
                @SuppressLint("InflateParams")
                val itemView: View = LayoutInflater.from(context).inflate(R.layout.tooltip_tools_edit, null)
                // The view was inflated with no parent, so its root view is the inflated view
                // itself.
                return itemView.rootView
            }
        }

    fun show(rootView: View, offset: Offset, size: IntSize) {
        // Offset coordinates are truncated to whole pixels, so an x of 12.7 becomes 12.
        CalloutList(
            context,
            rootView,
            offset.x.toInt(), offset.y.toInt(),
            size.width, size.height,
            arrayOf(calloutItem()),
            null,
            true,
            true
        )
    }
}
