/*
 * Displays a one-item callout about the upsell button, anchored either to a view or to a rectangle
 * given by a Compose offset and size. Both show overloads build a CalloutList with the same item
 * view and listener, and hide tears it down. The listener passes onDismiss a flag saying whether
 * the tutorial's own dismiss button closed it. A tap on the overlay calls onDismiss with false and
 * then asks to open the upsell.
 */
package com.solveren.ui.upsell

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.solveren.home.ui.R
import com.lorbebex.noom.databinding.UpsellTutorialBinding
import com.lorbebex.noom.ui.CalloutList

class UpsellTutorial(
    private val context: Context,
    private val onDismiss: (dismissButtonClicked: Boolean) -> Unit = { _ -> },
    private val onOpenUpsellClicked: () -> Unit = {},
) {
    // Kept so that hide can close the current callout. It is null before show and after hide.
    private var callout: CalloutList? = null

    // Set when the tutorial is closed through its own dismiss button.
    private var dismissButtonClicked = false

    private fun listener() = object : CalloutList.CalloutListEventAdapter() {
        override fun onDismiss() {
            this@UpsellTutorial.onDismiss(dismissButtonClicked)
        }

        override fun onOverlayViewClicked() {
            this@UpsellTutorial.onDismiss(false)
            onOpenUpsellClicked()
        }
    }

    private fun tutorialItem() = object : CalloutList.CalloutItem {
        @SuppressLint("InflateParams")
        override fun getItemView(): View = UpsellTutorialBinding
            .inflate(LayoutInflater.from(context), null, false)
            .apply {
                dismissButton.setOnClickListener {
                    // The flag is set before hiding, so any dismissal reported afterwards passes
                    // true. Once set, it is never reset.
                    dismissButtonClicked = true
                    this@UpsellTutorial.hide()
                }
            }
            .root

        override fun onItemClick(): Boolean = false
    }

    fun show(triggeringView: View, overlayView: View? = null) {
        callout = CalloutList(
            context,
            triggeringView,
            overlayView,
            arrayOf(tutorialItem()),
            this.listener(),
            true,
            true
        )
    }

    fun show(rootView: View, offset: Offset, size: IntSize) {
        callout = CalloutList(
            context,
            rootView,
            R.layout.upsell_overlay_view,
            offset.x.toInt(),
            offset.y.toInt(),
            size.width,
            size.height,
            arrayOf(tutorialItem()),
            this.listener(),
            true,
            true
        )
    }

    fun hide() {
        callout?.hide()
        callout = null
    }
}
