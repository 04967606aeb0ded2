/*
 * Decides which sharing dialogs to show after a workout and turns the share dialog's answer into a
 * Facebook post. maybeShowShareDialog shows ShareWorkoutDialog when SharingSettings allows it.
 * When the user is in a group, a group sharing dialog follows that dialog, or replaces it when the
 * share dialog is not shown, and the sharing settings dialog may also open. When the share dialog
 * reports a share, a new ExercisePublisher is created. The host must forward session changes
 * through onSessionStateChange so that publisher can post.
 */
package com.lorbebex.CardioTrainer.sharing;

import android.content.DialogInterface;
import android.view.View;

import com.facebook.Session;
import com.solveren.common.android.AppConfiguration;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.ShareExerciseWithGroupDialogController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.exerciselogging.exercise.Exercise;

public class ExerciseSharingDialogController implements View.OnClickListener, ShareWorkoutDialog.OnShareClickedListener {

    private boolean lastShouldShare;
    private final SharingSettingsDialog.OnSharingSettingsDialogClosedListener listener;
    private FragmentContext context;
    private Exercise exercise;
    /**
     * Holds only the publisher from the latest share; each share replaces it.
     */
    private ExercisePublisher exercisePublisher;

    public ExerciseSharingDialogController(FragmentContext context, SharingSettingsDialog.OnSharingSettingsDialogClosedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setExercise(Exercise exercise) {
        this.exercise = exercise;
    }

    public void setShowDialogButton(View rootView, int resId) {
        View button = rootView.findViewById(resId);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until setExercise or maybeShowShareDialog has supplied an exercise.
        if (exercise != null) {
            maybeShowShareDialog(exercise, true);
        }
    }

    public void maybeShowShareDialog(final Exercise exercise, boolean isUserTriggered ) {

        SharingSettings settings = new SharingSettings(context);

        if (settings.shouldShowShareDialog()) {
            // Stored so that onShareDialogClosed posts the same exercise this dialog shows.
            this.exercise = exercise;

            ShareWorkoutDialog  shareDialog = ShareWorkoutDialog.showDialog(context , this, exercise);
            // ShareWorkoutDialog dismisses itself on both its share and don't-share buttons, so
            // the group dialog follows either choice.
            shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (NoomGroupsUtilities.inNoomGroup(context)) {
                        new ShareExerciseWithGroupDialogController(context, exercise, null).show();
                    }
                }
            });
        } else if (NoomGroupsUtilities.inNoomGroup(context)) {
            new ShareExerciseWithGroupDialogController(context, exercise, null).show();
        }

        // Checked apart from the branch above, so a user-triggered call can open the settings
        // dialog together with the share dialog.
        if (isUserTriggered &&
                settings.shouldDisplaySharingSettingsDialog() &&
                AppConfiguration.get().allowExternalSharing()) {
            SharingSettingsDialog.showSettingsDialog(context, listener);
        }
    }

    @Override
    public void onShareDialogClosed(boolean shouldShare, boolean shouldAddMapToPost, boolean shouldShareCalories, String message) {
        lastShouldShare = shouldShare;

        if (shouldShare) {
            exercisePublisher = new ExercisePublisher(context);
            exercisePublisher.shareOnFacebook(message, exercise, shouldAddMapToPost, shouldShareCalories);
        }
    }

    public void onSessionStateChange(Session session, Exception exception) {
        // Session changes that arrive before any share have no publisher and are dropped.
        if (exercisePublisher != null) {
            exercisePublisher.onSessionStateChange(session, exception);
        }
    }
}
