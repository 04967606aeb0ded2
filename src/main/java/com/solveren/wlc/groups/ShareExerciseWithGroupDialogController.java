/*
 * Shows a dialog that lets the user add an optional note and share a given exercise with their
 * group. The constructor builds the dialog from a layout, looks up its note field, registers
 * itself as click listener and creates a GroupsDataController; show only displays it. On confirm,
 * onClick posts the exercise with the note, and any button press dismisses the dialog, which
 * reaches the caller's dismiss listener.
 */
package com.solveren.wlc.groups;

import com.solveren.android.groups.GroupsDataController;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class ShareExerciseWithGroupDialogController implements DialogInterface.OnClickListener {
    private final Exercise   exercise;
    private final SimpleDialog dialog;
    private final EditText     userShareMessage;

    private GroupsDataController groupsDataController;


    public ShareExerciseWithGroupDialogController(Context context, Exercise exercise, DialogInterface.OnDismissListener onDismissListener) {
        this.exercise = exercise;

        dialog = SimpleDialog
                .createSimpleDialog(context)
                .withTitle(R.string.groups_share_dialog_title)
                .withLayoutAsContent(R.layout.groups_share_exercise_dialog_layout);

        // The note field comes from the content layout, so it can only be found after
        // withLayoutAsContent; its width is then set to 80% of DensityUtils.SCREEN_WIDTH.
        userShareMessage = (EditText) dialog.findViewById(R.id.groups_workout_note);
        userShareMessage.setWidth(((int) (DensityUtils.SCREEN_WIDTH * 0.8f)));

        dialog.withPositiveButton(R.string.groups_share_dialog_confirm)
                .withNegativeButton(R.string.groups_share_dialog_reject)
                .withOnClickListener(this)
                .setOnDismissListener(onDismissListener);

        groupsDataController = new GroupsDataController(context);
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // An empty note is sent as null rather than an empty string, while whitespace-only
            // text is passed on as typed.
            String shareMessage = null;
            if(!userShareMessage.getText().toString().equals("")){
                shareMessage = userShareMessage.getText().toString();
            }
            groupsDataController.postExerciseToGroup(exercise, shareMessage);
        }
        dialog.dismiss();
    }

}
