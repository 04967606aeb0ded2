/*
 * Shows a one-button dialog saying that restored workouts carry no details. Pressing the button
 * dismisses the dialog and finishes the activity that showed it.
 */
package com.lorbebex.CardioTrainer.account;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class RestoredWorkoutInfoDialogController implements DialogInterface.OnClickListener {        

    private final Activity parentActivity;

    public RestoredWorkoutInfoDialogController(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }    

    public void showDialogAndFinish() {
        SimpleDialog.Companion.createSimpleDialog(parentActivity)
            .withTitle(R.string.account_msg_restore_no_workout_details_title)
            .withText(R.string.account_msg_restore_no_workout_details_body)
            .withPositiveButton(R.string.simple_dialog_ok)
            .withOnClickListener(this)
            .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button closes the dialog first and then finishes the parent activity, so the dialog
        // does not outlive its window.
        dialog.dismiss();
        parentActivity.finish();
    }

}
