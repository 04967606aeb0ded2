/*
 * Shows a one-item callout anchored at a given position and size over a root view, and reports its
 * dismissal through onDismiss. show builds a CalloutList and keeps it in callout. hide, also wired
 * to the item's dismiss button, hides the callout and clears the reference.
 */
package com.solveren.toolbelt.ui.coursepack.tooltip

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

import com.solveren.toolbelt.databinding.OpenToolbeltTooltipBinding
import com.lorbebex.noom.ui.CalloutList

class OpenToolbeltTooltip(
    private val context: Context,
    private val onDismiss: () -> Unit
) {

    private var callout: CalloutList? = null

    private fun tooltip() = object : CalloutList.CalloutItem {

        override fun getItemView(): View = OpenToolbeltTooltipBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        ).apply {
            dismissButton.setOnClickListener { hide() }
        }.root

        override fun onItemClick() = false

    }

    private fun listener() = object : CalloutList.CalloutListEventAdapter() {
        override fun onDismiss() = this@OpenToolbeltTooltip.onDismiss.invoke()
    }

    /**
     * A second call does nothing, because callout is already null.
     */
    fun hide() {
        callout?.hide()
        callout = null
    }

    fun show(
        rootView: View,
        offset: Offset,
        size: IntSize
    ) {
        // toInt truncates the offset coordinates toward zero.
        callout = CalloutList(
            context,
            rootView,
            offset.x.toInt(),
            offset.y.toInt(),
            size.width,
            size.height,
            arrayOf(
                tooltip()
            ),
            listener(),
            true,
            false
        )
    }

}
