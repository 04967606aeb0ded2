/*
 * Shows a read-only messaging dialog with stacked buttons. The positive button starts the buyflow
 * with the origin tag "privateMessageReadOnly", and the negative button only closes the dialog.
 */
package com.solveren.ui.upsell

import android.content.Context
import android.content.DialogInterface
import com.solveren.buyflow.BuyflowDialogProvider
import com.solveren.util.BuyflowUtil
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.noom.R

class BuyflowDialogProviderImpl : BuyflowDialogProvider {
    override fun showPurchaseDialog(activityContext: Context) {
        SimpleDialog
            .createSimpleDialog(activityContext)
            .withVerticalButtons()
            .withText(com.solveren.messaging.R.string.read_only_dialog_body)
            .withPositiveButton(com.solveren.messaging.R.string.read_only_dialog_cta)
            .withNegativeButton(R.string.signup_upsell_maybe_later)
            .withOnClickListener { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    BuyflowUtil.launchBuyflow(activityContext, "privateMessageReadOnly")
                }
                // The dialog is dismissed after the launch call on every click the listener
                // receives, so it never stays open after a tap.
                dialog.dismiss()
            }
            .show()
    }
}
