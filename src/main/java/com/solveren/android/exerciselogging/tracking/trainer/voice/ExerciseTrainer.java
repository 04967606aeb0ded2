/*
 * Contract for voice trainers: one start announcement, then feedback polled repeatedly.
 */
package com.solveren.android.exerciselogging.tracking.trainer.voice;

public interface ExerciseTrainer {

    void speakOnWorkoutStarted();

    void maybeSpeakFeedback();
}
