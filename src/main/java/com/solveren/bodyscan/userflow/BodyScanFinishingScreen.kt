/*
 * Renders the finishing destination, first marking the host activity's result as OK and flagging
 * the back-stack entry as finished.
 */
package com.solveren.bodyscan.userflow

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import com.solveren.android.util.findActivity

internal class BodyScanFinishingScreen(
    private val onExit: (BodyScanExitReason) -> Unit,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // When findActivity returns null no result is set, and the screen still renders.
        LocalContext.current.findActivity()?.setResult(Activity.RESULT_OK)

        backStackEntry.savedStateHandle["bodyScan:finished"] = true

        BodyScanFinishing(
            onExit = onExit
        )
    }
}
