/*
 * Builds a dialog that lets the user add a note and share an exercise with their group. The
 * constructor sets up the layout, buttons, click handler and the caller's dismiss listener, but
 * nothing appears until show() is called. Any button click dismisses the dialog, and only the
 * positive one posts the exercise and optional note through GroupsDataController.
 */
package com.solveren.android.groups;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class ShareExerciseWithGroupDialogController implements DialogInterface.OnClickListener {

    private final Exercise exercise;
    private final SimpleDialog dialog;
    private final EditText userShareMessage;
    private GroupsDataController groupsDataController;

    public ShareExerciseWithGroupDialogController(Context context, Exercise exercise, DialogInterface.OnDismissListener onDismissListener) {
        this.exercise = exercise;

        dialog = SimpleDialog
                .createSimpleDialog(context)
                .withTitle(R.string.groups_share_dialog_title)
                .withLayoutAsContent(R.layout.groups_share_exercise_dialog_layout);

        // The note field is looked up after the custom layout is set as content, and widened to
        // 80% of the screen width.
        userShareMessage = (EditText) dialog.findViewById(R.id.groups_workout_note);
        userShareMessage.setWidth((int) (0.80f* DensityUtils.SCREEN_WIDTH));

        dialog
                .withPositiveButton(R.string.groups_share_dialog_confirm)
                .withNegativeButton(R.string.groups_share_dialog_reject)
                .withOnClickListener(this)
                .setOnDismissListener(onDismissListener);

        groupsDataController = new GroupsDataController(context);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // An empty note is sent as null rather than as an empty string.
            String message = userShareMessage.getText().toString().equals("") ? null : userShareMessage.getText().toString();
            groupsDataController.postExerciseToGroup(exercise, message);
        }

        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
