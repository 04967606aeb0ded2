/*
 * Ties the exercise-sharing dialog controller to one exercise and one activity. The constructor
 * wraps the activity in a FragmentContext and hands the exercise to the controller; the two public
 * methods forward to it, offering the share dialog, flagged as user-requested or not, and passing
 * along Facebook session state changes.
 */
package com.lorbebex.CardioTrainer.history;

import android.app.Activity;

import com.facebook.Session;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.sharing.ExerciseSharingDialogController;

public class SharingButtonController {

    private final Exercise exercise;
    private final ExerciseSharingDialogController controller;

    public SharingButtonController(Activity parentActivity, Exercise exercise) {
        this.exercise = exercise;
        FragmentContext fragmentContext = new FragmentContext(parentActivity);
        controller = new ExerciseSharingDialogController(fragmentContext, null);
        controller.setExercise(exercise);
    }

    public void maybeShowShareDialog(boolean triggeredByUser) {
        // The exercise is passed again on each call, in addition to the setExercise call made at
        // construction.
        controller.maybeShowShareDialog(exercise, triggeredByUser);
    }

    public void onSessionStateChange(Session session, Exception exception) {
        controller.onSessionStateChange(session, exception);
    }

}
