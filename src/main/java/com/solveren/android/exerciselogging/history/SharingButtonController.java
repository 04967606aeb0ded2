/*
 * Gates exercise sharing on the user being in a group. Both the menu check and the dialog use the
 * same membership test.
 */
package com.solveren.android.exerciselogging.history;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.android.groups.ShareExerciseWithGroupDialogController;

public class SharingButtonController {

    private final Context context;
    private final Exercise exercise;

    public SharingButtonController(Context context, Exercise exercise) {
        this.context = context;
        this.exercise = exercise;
    }

    public boolean canShowShareDialog() {
        return NoomGroupsUtilities.inNoomGroup(context);
    }

    public void maybeShowShareDialog() {
        if (NoomGroupsUtilities.inNoomGroup(context)) {
            // Opens the share dialog for this exercise, passing null as the third argument.
            new ShareExerciseWithGroupDialogController(context, exercise, null).show();
        }
    }
}
