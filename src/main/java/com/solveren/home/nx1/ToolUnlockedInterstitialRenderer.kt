/*
 * Shows a dialog announcing an unlocked tool. render passes straight to showDialog, which logs a
 * viewed event and then builds and shows the dialog. Both buttons acknowledge the unlock in
 * UserToolsRepo before dismissing, and the pin-editing button also opens the all-tools screen.
 */
package com.solveren.home.nx1

import android.content.Context
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.nx1.ToolUnlockedModalViewedProto
import com.solveren.home.ToolUnlocked
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolsRepo
import com.solveren.userTools.allTools.AllUserToolsActivity
import com.solveren.userTools.toToolProto
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject

class ToolUnlockedInterstitialRenderer @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val toolsRepo: UserToolsRepo,
) {
    /**
     * Wraps the tool type, converted to its proto form, in the viewed event; showDialog calls this
     * once per render, before the dialog is built.
     */
    private fun handleAnalytics(tool: ToolType) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.ToolUnlockedModalViewed(
                ToolUnlockedModalViewedProto(tool.toToolProto()),
            ),
        )
    }

    private fun showDialog(context: Context, toolUnlocked: ToolUnlocked) {
        // Declared nullable before the builder so the button callbacks can capture it; they run
        // only after a click, by which time the assignment below has completed.
        var dialog: SimpleDialog? = null
        handleAnalytics(toolUnlocked.type)
        dialog = context.simpleComposeDialog(false) {
            ToolUnlockedDialogContent(
                toolUnlocked = toolUnlocked,
                onEditPins = {
                    toolsRepo.acknowledgeToolUnlock(toolUnlocked.type)
                    dialog?.dismiss()
                    context.startActivity(AllUserToolsActivity.intent(context))
                },
                onGotIt = {
                    toolsRepo.acknowledgeToolUnlock(toolUnlocked.type)
                    dialog?.dismiss()
                },
            )
        }.withScrollViewTopMargin(0)
        dialog.show()
    }

    fun render(context: Context, interstitial: ToolUnlocked) {
        showDialog(context, interstitial)
    }
}
