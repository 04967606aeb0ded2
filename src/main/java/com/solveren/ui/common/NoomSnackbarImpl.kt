/*
 * Builds the Android view that hosts the Compose snackbar and controls when it shows and goes
 * away. create makes an indefinite Material Snackbar, clears its background and pins it to the top
 * with padding. It then adds a ComposeView running NoomSnackbarTransition, which shares one
 * MutableTransitionState with this class. show displays the Snackbar. dismiss can come from the
 * caller, the timer or a tap; it sets the state to false and removes the Snackbar 75 ms later.
 */
package com.solveren.ui.common

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import com.google.android.material.snackbar.Snackbar
import com.solveren.logger.NoomLogger
import com.solveren.res.domain.ImageValue
import com.solveren.ui.util.dpToPixels

// IMPLEMENTATION

internal class NoomSnackbarImpl private constructor(
    private val snackbar: Snackbar,
    private val transitionState: MutableTransitionState<Boolean>
) : NoomSnackbar {

    /**
     * Never reset, so only the first dismiss call does anything and later calls return after
     * logging.
     */
    private var isDismissing = false

    override fun dismiss() {

        NoomLogger.d(message = "Dismissing snackbar")
        if (isDismissing) return
        isDismissing = true

        NoomLogger.d(message = "Trigger the exit animation")
        transitionState.targetState = false

        // 75 ms matches the exit animation length, so the card animates out before the host is
        // removed. The isShown check skips the removal if the Snackbar is already gone.
        snackbar.view.postDelayed({
            if (snackbar.isShown) {
                snackbar.dismiss()
            }
        }, 75L)
    }

    override fun show() {
        NoomLogger.d(message = "Showing snackbar")
        snackbar.show()
    }

    companion object {
        fun create(
            view: View,
            message: String,
            icon: ImageValue? = null,
            iconPosition: Alignment.Horizontal = Alignment.Start,
            duration: Long,
            topPadding: Dp
        ): NoomSnackbar {
            NoomLogger.d(message = "Creating snackbar")

            val context = view.context
            val transitionState = MutableTransitionState(false)
            // LENGTH_INDEFINITE keeps the Snackbar up until dismiss removes it, so the Compose
            // timer decides when it goes.
            val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)

            // Built before the ComposeView so that the onDismiss lambda can capture it.
            val noomSnackbarInstance = NoomSnackbarImpl(snackbar, transitionState)

            val composeView = ComposeView(context).apply {
                setContent {
                    NoomSnackbarTheme {
                        NoomSnackbarTransition(
                            transitionState = transitionState,
                            message = message,
                            icon = icon,
                            iconPosition = iconPosition,
                            durationMillis = duration,
                            onDismiss = {
                                noomSnackbarInstance.dismiss()
                            }
                        )
                    }
                }
            }

            val snackbarLayout = snackbar.view as ViewGroup

            // Set a transparent background
            snackbarLayout.setBackgroundColor(Color.TRANSPARENT)

            // Dynamically set top padding using dpToPixels
            val topPaddingInPixels = context.dpToPixels(topPadding.value).toInt()

            // Position the Snackbar at the top and apply top padding
            (snackbarLayout.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = android.view.Gravity.TOP // Align to the top
                setMargins(0, 0, 0, 0) // No extra margins
            }
            // Assigning the changed params back requests a new layout, so the new gravity and
            // margins take effect.
            snackbarLayout.layoutParams = snackbarLayout.layoutParams
            snackbarLayout.setPadding(0, topPaddingInPixels, 0, 0) // Apply computed top padding

            // Add compose content
            snackbarLayout.addView(composeView)

            return noomSnackbarInstance
        }
    }
}
