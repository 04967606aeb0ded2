/*
 * A ComposeView extension that sets the view's content to a WeighInOnboardingCard and forwards the
 * card's clicks to onClick.
 */
package com.solveren.wlc.ui.measurements

import androidx.compose.ui.platform.ComposeView

object WeighInFragmentUtils {
    fun ComposeView.setupOnboardingCard(onClick: () -> Unit) {
        setContent {
            WeighInOnboardingCard({ onClick() })
        }
    }
}
