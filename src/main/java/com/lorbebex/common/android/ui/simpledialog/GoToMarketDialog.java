package com.lorbebex.common.android.ui.simpledialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorbebex.common.android.utils.MarketUtils;

/**
 * This is a dialog that has two buttons - one is the ok button and one is the cancel button.
 * if the user press ok button, the application opens the market page for the application associated with the given package name
 */
public class GoToMarketDialog {

    /**
     * Shows a two-button dialog; only the positive button opens the market page for packageName,
     * and every button press dismisses the dialog.
     */
    public static void showDialog(final Activity parentActivity, final String packageName, int titleID, int messageID, int okTextID, int cancelTextID, boolean cancelable) {
        SimpleDialog.createSimpleDialog(parentActivity)
                .withCancelable(cancelable)
                .withTitle(titleID)
                .withText(messageID)
                .withPositiveButton(okTextID)
                .withNegativeButton(cancelTextID)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button, or any other button, only falls through to the
                        // dismiss below.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // ok button pressed, connect to market to open the proper page
                            MarketUtils.openMarketPageForPackage(parentActivity, packageName);
                        }
                        // dismiss the dialogue
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Same as the full overload with cancelable passed as false.
     */
    public static void showDialog(final Activity parentActivity, final String packageName, int titleID, int messageID, int okTextID, int cancelTextID) {
        showDialog(parentActivity, packageName, titleID, messageID, okTextID, cancelTextID, false);
    }

}
