/*
 * Shows a one-button dialog with the restore title and body text and registers this controller as
 * its click listener, so pressing the button closes the dialog and then finishes the activity
 * passed to the constructor.
 */
package com.solveren.android.exerciselogging.restore;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class RestoredWorkoutInfoDialogController implements DialogInterface.OnClickListener {

    private final Activity parentActivity;

    public RestoredWorkoutInfoDialogController(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    /**
     * The button index is ignored, so any click closes both the dialog and the activity, in that
     * order.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parentActivity.finish();
    }

    public void showDialogAndFinish() {
        SimpleDialog.Companion.createSimpleDialog(parentActivity, false)
                .withTitle(R.string.account_msg_restore_no_workout_details_title)
                .withText(R.string.account_msg_restore_no_workout_details_body)
                .withPositiveButton(R.string.simple_dialog_ok)
                .withOnClickListener(this)
                .show();
    }
}
