/*
 * Runs the voice trainer during a recording. It builds the ExerciseTrainer matching the exercise's
 * trainer type and polls it from a UiTimer. For a new exercise, the constructor stamps the trainer
 * type chosen in settings onto the exercise, while a restored exercise keeps its stored type.
 * startOrContinue must run before any tick, because run uses the trainer it creates. Pause and
 * stop only stop the timer, and resume reschedules it without rebuilding the trainer. The
 * voice-output setting is checked on each call.
 */
package com.solveren.android.exerciselogging.tracking.trainer.voice;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.pro.IntervalTrainer;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.UiTimer;

public class ExerciseTrainerManager implements Runnable {

    private final Context appContext;
    private final MediaSequencePlayer player;
    private final ExerciseRecorder exerciseRecorder;
    private ExerciseTrainer exerciseTrainer;
    private TrainerSettings trainerSettings;
    private UserSettings userSettings;
    private UiTimer timer = new UiTimer();

    /**
     * Period passed to the timer by both startOrContinue and resumeTraining.
     */
    protected static final long UPDATE_PERIOD = 1000L;

    public ExerciseTrainerManager(Context appContext, MediaSequencePlayer player, ExerciseRecorder exerciseRecorder, boolean exerciseRestored) {
        this.appContext = appContext;
        this.player = player;
        this.exerciseRecorder = exerciseRecorder;
        trainerSettings = new TrainerSettings(appContext);
        userSettings = new UserSettings(appContext);
        // A restored exercise keeps its recorded trainer type, so a settings change made meanwhile
        // does not replace it.
        if (!exerciseRestored) {
            Exercise exercise = exerciseRecorder.getExercise();
            exercise.setExerciseTrainerType(trainerSettings.getSelectedTrainer());
        }
    }

    private ExerciseTrainer createExerciseTrainer() {
        ExerciseTrainer exerciseTrainer = null;
        ExerciseTrainerType trainerType = exerciseRecorder.getExercise().getExerciseTrainerType();
        switch (trainerType) {
            case TIME_GOAL_TRAINER:
                exerciseTrainer = new TimeGoalTrainer(appContext, player, exerciseRecorder);
                break;
            case DISTANCE_GOAL_TRAINER:
                exerciseTrainer = new DistanceGoalTrainer(appContext, player, exerciseRecorder);
                break;
            case CALORIE_GOAL_TRAINER:
                exerciseTrainer = new CalorieGoalTrainer(appContext, player, exerciseRecorder);
                break;
            case INTERVAL_TRAINER:
                exerciseTrainer = new IntervalTrainer(appContext, player, exerciseRecorder);
                break;
            default:
                // Other values reach DebugUtils.assertError, and the method returns null.
                DebugUtils.assertError();
        }
        return exerciseTrainer;
    }

    public void startOrContinue() {
        // A new trainer is built on each call, so its trigger and calculator start over.
        exerciseTrainer = createExerciseTrainer();
        if (userSettings.isVoiceOutputEnabled()) {
            exerciseTrainer.speakOnWorkoutStarted();
        }
        // A delay of 0 makes the first feedback check happen right away.
        timer.schedule(this, 0, UPDATE_PERIOD);
    }

    public void pauseTraining() {
        // Stops the timer only when it is scheduled, so pausing twice, or stopping after a pause,
        // does nothing.
        if (timer.isScheduled()) {
            timer.stop();
        }
    }

    public void resumeTraining() {
        timer.schedule(this, 0, UPDATE_PERIOD);
    }

    public void stopTraining() {
        pauseTraining();
    }

    @Override
    public void run() {
        // Checked on every tick, so turning voice output on or off mid-workout takes effect on the
        // next tick.
        if (userSettings.isVoiceOutputEnabled()) {
            exerciseTrainer.maybeSpeakFeedback();
        }
    }
}
