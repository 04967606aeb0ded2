package com.solveren.buyflow

import android.content.Context

/**
 * Shows buyflow purchase dialogs.
 */
interface BuyflowDialogProvider {
    /**
     * Pass an activity context, since a dialog needs a window to attach to.
     */
    fun showPurchaseDialog(activityContext: Context)
}
